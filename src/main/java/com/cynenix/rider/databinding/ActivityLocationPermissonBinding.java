/*
 * Gives access to the location-permission screen, which exposes one full-screen glyph message view
 * and a bindable Style. The static inflate methods build it from
 * R.layout.activity_location_permisson, and the bind methods attach to an existing view of that
 * layout. The overloads without a component pass on DataBindingUtil.getDefaultComponent().
 * setStyle belongs to the subclass, which shares mStyle with getStyle here.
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
 * Base of the generated ActivityLocationPermissonBindingImpl: the views of activity_location_permisson.xml that have ids, and its variables.
 */
public abstract class ActivityLocationPermissonBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.FullScreenGlyphMessageView fsgmvLocationPermission;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  protected ActivityLocationPermissonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.FullScreenGlyphMessageView fsgmvLocationPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvLocationPermission = fsgmvLocationPermission;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  /**
   * Delegates with the default component. Passing attachToRoot true adds the inflated view to
   * root.
   */
  @NonNull
  public static ActivityLocationPermissonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPermissonBinding>inflateInternal(inflater, R.layout.activity_location_permisson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. It inflates with a null root and attachToRoot false, using the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityLocationPermissonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPermissonBinding>inflateInternal(inflater, R.layout.activity_location_permisson, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_location_permisson tree.
   */
  public static ActivityLocationPermissonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPermissonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationPermissonBinding)bind(component, view, R.layout.activity_location_permisson);
  }
}
