/*
 * Exposes the value entry EditText of custom_view_add_transit_value_entry together with its style
 * variable, and provides static factories for the concrete subclass. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil.getDefaultComponent() is
 * used. The subclass's setStyle writes mStyle and schedules a rebind, and getStyle reads the field
 * back.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

/**
 * Abstract binding for the custom_view_add_transit_value_entry layout: the dollar entry field of
 * AddTransitValueEntryView. The style variable is the only value that can change after inflation.
 */
public abstract class CustomViewAddTransitValueEntryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValueEntry;

  @Bindable
  protected Style mStyle;

  protected CustomViewAddTransitValueEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValueEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    // The EditText comes from the subclass's binding array; the base keeps it without further
    // checks.
    this.etValueEntry = etValueEntry;
  }

  /**
   * A subclass must store the value in mStyle, because getStyle returns that field.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CustomViewAddTransitValueEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewAddTransitValueEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewAddTransitValueEntryBinding>inflateInternal(inflater, R.layout.custom_view_add_transit_value_entry, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewAddTransitValueEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewAddTransitValueEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewAddTransitValueEntryBinding>inflateInternal(inflater, R.layout.custom_view_add_transit_value_entry, null, false, component);
  }

  @NonNull
  public static CustomViewAddTransitValueEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewAddTransitValueEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (CustomViewAddTransitValueEntryBinding)bind(component, view, R.layout.custom_view_add_transit_value_entry);
  }
}
