/*
 * Exposes the fragment host layout's views and its Style variable to an activity. Inflating goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_fragment_container. Binding an
 * existing view goes through ViewDataBinding.bind with the same layout id. Each overload without a
 * component uses DataBindingUtil.getDefaultComponent(). The concrete subclass writes mStyle in
 * setStyle, and getStyle returns it.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;

/**
 * Abstract data-binding base for activity_fragment_container: a toolbar, a message banner and the
 * frame that holds the screen's fragment. The subclass binds the style.
 */
public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CustomToolbar mtToolbar;

  /**
   * The RelativeLayout that carries the id vgActivityFragmentContainer in the layout. Like the
   * other fields, it is final and set once in the constructor.
   */
  @NonNull
  public final RelativeLayout vgActivityFragmentContainer;

  @Bindable
  protected Style mStyle;

  /**
   * Views arrive in alphabetical order of field name: banner, frame, toolbar, relative layout.
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to track observable
   * local fields.
   */
  protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner,
      FrameLayout flContainer,
      CustomToolbar mtToolbar,
      RelativeLayout vgActivityFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.flContainer = flContainer;
    this.mtToolbar = mtToolbar;
    this.vgActivityFragmentContainer = vgActivityFragmentContainer;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Short form of the deprecated overload below, using the default component. With attachToRoot
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fragment_container, using the default component.
   */
  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller choose the component. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
  }
}
