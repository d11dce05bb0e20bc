/*
 * Holds the main screen's views: a message banner, a LinearLayout container, a
 * FragmentContainerView and a tab layout, plus a bindable Style. Callers get it from inflate,
 * which uses R.layout.activity_main, or from bind on an already inflated activity_main view. Each
 * overload without a component delegates with DataBindingUtil.getDefaultComponent(). The
 * subclass's setStyle writes the shared mStyle that getStyle returns.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Base of the generated ActivityMainBindingImpl: the views of activity_main.xml that have ids, and its variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.Banner bMessageBanner;

  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * A FragmentContainerView, so fragments for the main screen are placed into this view.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  /**
   * Tab layout of type CynenixTabLayout, exposed here with its layout id.
   */
  @NonNull
  public final com.cynenix.rider.navigation.ui.CynenixTabLayout slidingTabs;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Takes the four views in alphabetical field order: banner, container, fragmentContainer,
   * slidingTabs. Getting the order wrong for two views of different types would not compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.Banner bMessageBanner, android.widget.LinearLayout container, androidx.fragment.app.FragmentContainerView fragmentContainer, com.cynenix.rider.navigation.ui.CynenixTabLayout slidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.slidingTabs = slidingTabs;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  /**
   * Forwards to the deprecated overload with the default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main tree. This overload uses the default
   * component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
