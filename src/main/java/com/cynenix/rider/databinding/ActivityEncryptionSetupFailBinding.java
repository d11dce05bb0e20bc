/*
 * Binds the encryption-setup failure screen, whose only view with an id is a full-screen glyph
 * message view, and carries one bindable Style. The inflate overloads build the view tree from
 * R.layout.activity_encryption_setup_fail, and bind wraps a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take it. setStyle is left to the concrete subclass, which shares mStyle with getStyle.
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
 * Base of the generated ActivityEncryptionSetupFailBindingImpl: the views of activity_encryption_setup_fail.xml that have ids, and its variables.
 */
public abstract class ActivityEncryptionSetupFailBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.FullScreenGlyphMessageView fsgmvEncryptionRetry;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  protected ActivityEncryptionSetupFailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.FullScreenGlyphMessageView fsgmvEncryptionRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvEncryptionRetry = fsgmvEncryptionRetry;
  }

  /**
   * Abstract, so how the style reaches fsgmvEncryptionRetry is decided by the subclass and not
   * here.
   */
  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root, if
   * given, only supplies layout params for the returned view.
   */
  @NonNull
  public static ActivityEncryptionSetupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEncryptionSetupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEncryptionSetupFailBinding>inflateInternal(inflater, R.layout.activity_encryption_setup_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEncryptionSetupFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEncryptionSetupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEncryptionSetupFailBinding>inflateInternal(inflater, R.layout.activity_encryption_setup_fail, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_encryption_setup_fail. The result
   * of the ViewDataBinding lookup is cast to this type.
   */
  public static ActivityEncryptionSetupFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEncryptionSetupFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEncryptionSetupFailBinding)bind(component, view, R.layout.activity_encryption_setup_fail);
  }
}
