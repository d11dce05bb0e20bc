/*
 * Declares the typed view fields for the custom_view_header_filter_cell layout on top of
 * ViewDataBinding and offers static inflate and bind entry points for it. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind, using this layout's id. The overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Abstract Data Binding Class for Header Filter Cell View
 * <p>
 * Maps layout elements of custom_view_header_filter_cell.xml to value
 * declaration objects
 */
public abstract class CustomViewHeaderFilterCellBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerDisplayText;

  @NonNull
  public final SwitchCompat headerFilterEnabledStatus;

  @NonNull
  public final TextView tvExpander;

  /**
   * The three views arrive already found. The constructor stores them only after the base class
   * has taken the root and the local field count.
   */
  protected CustomViewHeaderFilterCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView headerDisplayText, SwitchCompat headerFilterEnabledStatus, TextView tvExpander) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDisplayText = headerDisplayText;
    this.headerFilterEnabledStatus = headerFilterEnabledStatus;
    this.tvExpander = tvExpander;
  }

  @NonNull
  public static CustomViewHeaderFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewHeaderFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewHeaderFilterCellBinding>inflateInternal(
        inflater,
        R.layout.custom_view_header_filter_cell,
        root,
        attachToRoot, component);
  }

  @NonNull
  public static CustomViewHeaderFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is always unattached: the overload it calls inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewHeaderFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewHeaderFilterCellBinding>inflateInternal(
        inflater,
        R.layout.custom_view_header_filter_cell,
        null,
        false, component);
  }

  @NonNull
  public static CustomViewHeaderFilterCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewHeaderFilterCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_view_header_filter_cell,
    // because the layout id passed here decides which binding type comes back.
    return (CustomViewHeaderFilterCellBinding) bind(component, view, R.layout.custom_view_header_filter_cell);
  }
}
