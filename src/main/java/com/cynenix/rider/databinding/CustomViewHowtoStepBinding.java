/*
 * Declares the typed binding for one how-to step with three bindable values and no view fields.
 * The constructor takes only the component, the root and the field count, so callers change the
 * step through the three setters rather than through views. Their backing fields are read back by
 * the getters. The static inflate and bind methods all resolve R.layout.custom_view_howto_step,
 * and the non-deprecated ones pass DataBindingUtil's default component.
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

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

/**
 * Abstract data-binding base for custom_view_howto_step: one numbered step of a how-to list. The
 * number, label and style are variables; the subclass binds them to its two text views.
 */
public abstract class CustomViewHowtoStepBinding extends ViewDataBinding {

  /**
   * Each backing field holds the last value given to its setter and is null until that setter
   * runs. The getters return it as stored.
   */
  @Bindable
  protected String mStepLabel;

  @Bindable
  protected String mStepNumber;

  @Bindable
  protected Style mStyle;

  /**
   * No view arguments are passed, so no view of this layout is reachable as a field.
   */
  protected CustomViewHowtoStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * All three setters are abstract. The concrete binding decides when a value reaches the views.
   */
  public abstract void setStepLabel(@Nullable String stepLabel);

  @Nullable
  public String getStepLabel() {
    return mStepLabel;
  }

  public abstract void setStepNumber(@Nullable String stepNumber);

  @Nullable
  public String getStepNumber() {
    return mStepNumber;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CustomViewHowtoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the component registered on DataBindingUtil, or
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewHowtoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the step's top view. attachToRoot decides whether
    // the step is also added to root.
    return ViewDataBinding.<CustomViewHowtoStepBinding>inflateInternal(inflater, R.layout.custom_view_howto_step, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewHowtoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewHowtoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false, so the returned root carries no container
    // layout parameters yet.
    return ViewDataBinding.<CustomViewHowtoStepBinding>inflateInternal(inflater, R.layout.custom_view_howto_step, null, false, component);
  }

  @NonNull
  public static CustomViewHowtoStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewHowtoStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from custom_view_howto_step. The cast narrows the general
    // binding for that layout.
    return (CustomViewHowtoStepBinding)bind(component, view, R.layout.custom_view_howto_step);
  }
}
