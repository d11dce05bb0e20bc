/*
 * Holds typed references to the message banner, action button, toolbar and promo code field of
 * activity_promo_codes, together with a Style variable. It also gives static ways to obtain a
 * binding. The inflate overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one, and those inflate R.layout.activity_promo_codes through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that was already inflated from that
 * layout. Subclasses implement setStyle, and getStyle returns the field that setter fills.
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
 * Base of the generated ActivityPromoCodesBindingImpl: the views of activity_promo_codes.xml that have ids, and its variables.
 */
public abstract class ActivityPromoCodesBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.Banner bMessageBanner;

  @NonNull
  public final android.widget.Button btnScreenAction;

  @NonNull
  public final com.cynenix.ui.CustomToolbar mtToolbar;

  @NonNull
  public final com.cynenix.ui.HorizontalTextInputLayout tvPromoCodeField;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Each view is stored once into a final field, so it stays fixed for the binding's lifetime.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityPromoCodesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.Banner bMessageBanner, android.widget.Button btnScreenAction, com.cynenix.ui.CustomToolbar mtToolbar, com.cynenix.ui.HorizontalTextInputLayout tvPromoCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.btnScreenAction = btnScreenAction;
    this.mtToolbar = mtToolbar;
    this.tvPromoCodeField = tvPromoCodeField;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityPromoCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoCodesBinding>inflateInternal(inflater, R.layout.activity_promo_codes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached, and the caller
    // decides where it goes.
    return ViewDataBinding.<ActivityPromoCodesBinding>inflateInternal(inflater, R.layout.activity_promo_codes, null, false, component);
  }

  public static ActivityPromoCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoCodesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromoCodesBinding)bind(component, view, R.layout.activity_promo_codes);
  }
}
