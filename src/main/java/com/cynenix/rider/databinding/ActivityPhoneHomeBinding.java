/*
 * Binds the phone-home screen's single glyph message view and carries two bindable variables, a
 * FontProvider and a Style. It is the only binding in this package with a second variable. inflate
 * builds views from R.layout.activity_phone_home, and bind wraps existing ones. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Both setters are abstract, and
 * each getter returns its protected field, so the two values are independent.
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
 * Base of the generated ActivityPhoneHomeBindingImpl: the views of activity_phone_home.xml that have ids, and its variables.
 */
public abstract class ActivityPhoneHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.FullScreenGlyphMessageView fsgmvPhoneHome;

  @Bindable
  protected com.cynenix.ui.font.FontProvider mFontProvider;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * The constructor receives only the view. Both variables start null and are set afterwards
   * through the abstract setters.
   */
  protected ActivityPhoneHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.FullScreenGlyphMessageView fsgmvPhoneHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvPhoneHome = fsgmvPhoneHome;
  }

  /**
   * Abstract like setStyle. Calling one setter leaves the other variable unchanged here.
   */
  public abstract void setFontProvider(@Nullable com.cynenix.ui.font.FontProvider fontProvider);

  @Nullable
  public com.cynenix.ui.font.FontProvider getFontProvider() {
    return mFontProvider;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static ActivityPhoneHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneHomeBinding>inflateInternal(inflater, R.layout.activity_phone_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneHomeBinding>inflateInternal(inflater, R.layout.activity_phone_home, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_phone_home layout.
   */
  public static ActivityPhoneHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneHomeBinding)bind(component, view, R.layout.activity_phone_home);
  }
}
