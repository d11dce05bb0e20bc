/*
 * Declares the abstract data-binding class for the push-notification-permission layout. It holds
 * the bindable Style and the single full-screen glyph message view, while subclasses supply
 * setStyle. Every static inflate and bind overload routes through ViewDataBinding with this
 * layout's resource id, and the non-deprecated ones pass the default binding component.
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
import com.cynenix.ui.FullScreenGlyphMessageView;

public abstract class ActivityPushNotificationPermissionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setStyle and read back by getStyle. It is null until a style is set.
   */
  @Bindable
  protected Style mStyle;

  @NonNull
  public final FullScreenGlyphMessageView fsgmvPushNotificationPermission;

  protected ActivityPushNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullScreenGlyphMessageView fsgmvPushNotificationPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvPushNotificationPermission = fsgmvPushNotificationPermission;
  }

  /**
   * The implementation in this document stores the style into mStyle, marks it dirty and requests
   * a rebind.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityPushNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityPushNotificationPermissionBinding>inflateInternal(inflater, R.layout.activity_push_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationPermissionBinding>inflateInternal(inflater, R.layout.activity_push_notification_permission, null, false, component);
  }

  @NonNull
  public static ActivityPushNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that already exists rather than inflating a new one. The cast
    // relies on the layout id resolving to this binding type.
    return (ActivityPushNotificationPermissionBinding)bind(component, view, R.layout.activity_push_notification_permission);
  }
}
