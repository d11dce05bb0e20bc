/*
 * Binds the views of activity_security_settings that screen code needs: the banner and toolbar,
 * the change password, secure purchases and touch ID rows, the change-password label, and two
 * toggle cells. Each field is assigned once in the constructor from views that the subclass has
 * already found. The inflate and bind factories tie the binding to
 * R.layout.activity_security_settings, with overloads that fill in the default component. A
 * subclass's setStyle stores the Style variable, and getStyle reads it back.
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
 * Base of the generated ActivitySecuritySettingsBindingImpl: the views of activity_security_settings.xml that have ids, and its variables.
 */
public abstract class ActivitySecuritySettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.Banner bMessageBanner;

  @NonNull
  public final com.cynenix.ui.CustomToolbar mtToolbar;

  @NonNull
  public final android.widget.LinearLayout rlChangePasswordSecuritySettings;

  @NonNull
  public final android.widget.LinearLayout rlSecurePurchasesSecuritySettings;

  @NonNull
  public final android.widget.LinearLayout rlTouchIdSecuritySettings;

  @NonNull
  public final android.widget.TextView tvChangePasswordSecuritySettings;

  @NonNull
  public final com.cynenix.ui.customtoggle.TextViewWithCustomToggle vgSecurePurchaseCell;

  @NonNull
  public final com.cynenix.ui.customtoggle.TextViewWithCustomToggle vgUseTouchIdCell;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Takes the eight views in alphabetical order of their field names, matching the field
   * declarations. The three LinearLayout rows share a type, as do vgSecurePurchaseCell and
   * vgUseTouchIdCell. Swapping any of those arguments would still compile but would bind the wrong
   * views.
   */
  protected ActivitySecuritySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.Banner bMessageBanner, com.cynenix.ui.CustomToolbar mtToolbar, android.widget.LinearLayout rlChangePasswordSecuritySettings, android.widget.LinearLayout rlSecurePurchasesSecuritySettings, android.widget.LinearLayout rlTouchIdSecuritySettings, android.widget.TextView tvChangePasswordSecuritySettings, com.cynenix.ui.customtoggle.TextViewWithCustomToggle vgSecurePurchaseCell, com.cynenix.ui.customtoggle.TextViewWithCustomToggle vgUseTouchIdCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.mtToolbar = mtToolbar;
    this.rlChangePasswordSecuritySettings = rlChangePasswordSecuritySettings;
    this.rlSecurePurchasesSecuritySettings = rlSecurePurchasesSecuritySettings;
    this.rlTouchIdSecuritySettings = rlTouchIdSecuritySettings;
    this.tvChangePasswordSecuritySettings = tvChangePasswordSecuritySettings;
    this.vgSecurePurchaseCell = vgSecurePurchaseCell;
    this.vgUseTouchIdCell = vgUseTouchIdCell;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, so a caller that never set
    // one passes null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecuritySettingsBinding>inflateInternal(inflater, R.layout.activity_security_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // attachToRoot is fixed to false with no root, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivitySecuritySettingsBinding>inflateInternal(inflater, R.layout.activity_security_settings, null, false, component);
  }

  public static ActivitySecuritySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecuritySettingsBinding)bind(component, view, R.layout.activity_security_settings);
  }
}
