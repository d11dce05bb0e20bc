/*
 * Binds the login screen's toolbar and form frame and carries one bindable Style. inflate creates
 * the views from R.layout.activity_login, and bind wraps views already created from it. The short
 * overloads use DataBindingUtil.getDefaultComponent(). The concrete subclass implements setStyle
 * over the mStyle field, and getStyle reads that field.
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
 * Base of the generated ActivityLoginBindingImpl: the views of activity_login.xml that have ids, and its variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.CustomToolbar mtToolbar;

  /**
   * Shares its name with the form pager in ActivityFullScreenFormActivityBinding, but here it is
   * typed as a FrameLayout, so code using it gets FrameLayout methods only.
   */
  @NonNull
  public final android.widget.FrameLayout vpForm;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Arguments follow alphabetical field order: toolbar, then the frame.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.CustomToolbar mtToolbar, android.widget.FrameLayout vpForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtToolbar = mtToolbar;
    this.vpForm = vpForm;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default component. When root is non-null and attachToRoot is false, root only
   * provides layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Inflates detached from any parent with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
