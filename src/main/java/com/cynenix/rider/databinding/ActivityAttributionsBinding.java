/*
 * Gives typed access to the attributions screen's toolbar and body text, plus one bindable Style
 * variable. Callers get an instance from inflate, which inflates R.layout.activity_attributions,
 * or from bind, which wraps a view already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * The concrete subclass implements setStyle, and getStyle reads the mStyle field it shares with
 * that subclass.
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
 * Base of the generated ActivityAttributionsBindingImpl: the views of activity_attributions.xml that have ids, and its variables.
 */
public abstract class ActivityAttributionsBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.CustomToolbar mtToolbar;

  @NonNull
  public final android.widget.TextView tvAttributionsBody;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * The constructor is protected, so only a subclass can create the binding. The subclass passes
   * the views it found under _root, and they stay fixed in these final fields.
   */
  protected ActivityAttributionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.CustomToolbar mtToolbar, android.widget.TextView tvAttributionsBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtToolbar = mtToolbar;
    this.tvAttributionsBody = tvAttributionsBody;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityAttributionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttributionsBinding>inflateInternal(inflater, R.layout.activity_attributions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to
   * anything and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAttributionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttributionsBinding>inflateInternal(inflater, R.layout.activity_attributions, null, false, component);
  }

  public static ActivityAttributionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttributionsBinding)bind(component, view, R.layout.activity_attributions);
  }
}
