/*
 * Holds the views of the expired reset-password-link screen: an image, a toolbar, a title, a
 * description and a button text. It also holds one bindable Style. Instances come from the static
 * inflate methods, which inflate R.layout.activity_expired_reset_password_token, or from bind on a
 * view already inflated from it. Every short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a longer one. The Style is written
 * through the subclass's setStyle and read back through getStyle from the shared mStyle field.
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
 * Base of the generated ActivityExpiredResetPasswordTokenBindingImpl: the views of activity_expired_reset_password_token.xml that have ids, and its variables.
 */
public abstract class ActivityExpiredResetPasswordTokenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivResendLinkImage;

  @NonNull
  public final com.cynenix.ui.CustomToolbar mtToolbar;

  @NonNull
  public final android.widget.TextView tvResendLinkButton;

  @NonNull
  public final android.widget.TextView tvResendLinkDescription;

  @NonNull
  public final android.widget.TextView tvResendLinkTitle;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Takes the views in alphabetical order of field name: image, toolbar, button, description,
   * title. A subclass must keep that order, because three arguments are TextViews and a swap would
   * still compile.
   */
  protected ActivityExpiredResetPasswordTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivResendLinkImage, com.cynenix.ui.CustomToolbar mtToolbar, android.widget.TextView tvResendLinkButton, android.widget.TextView tvResendLinkDescription, android.widget.TextView tvResendLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResendLinkImage = ivResendLinkImage;
    this.mtToolbar = mtToolbar;
    this.tvResendLinkButton = tvResendLinkButton;
    this.tvResendLinkDescription = tvResendLinkDescription;
    this.tvResendLinkTitle = tvResendLinkTitle;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  /**
   * Only returns the field. The value is null before any setStyle call, and also after
   * setStyle(null).
   */
  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityExpiredResetPasswordTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. The component given here is used for
   * this inflation instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityExpiredResetPasswordTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpiredResetPasswordTokenBinding>inflateInternal(inflater, R.layout.activity_expired_reset_password_token, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpiredResetPasswordTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a null root and attachToRoot false, so the caller must
   * attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityExpiredResetPasswordTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpiredResetPasswordTokenBinding>inflateInternal(inflater, R.layout.activity_expired_reset_password_token, null, false, component);
  }

  public static ActivityExpiredResetPasswordTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpiredResetPasswordTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpiredResetPasswordTokenBinding)bind(component, view, R.layout.activity_expired_reset_password_token);
  }
}
