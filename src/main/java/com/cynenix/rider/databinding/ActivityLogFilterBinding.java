/*
 * Declares the base binding for the log-filter layout. It exposes public references to its
 * RecyclerView and toolbar, plus a bindable style whose setter a concrete subclass provides. The
 * static inflate and bind methods resolve to the library's inflateInternal or bind with
 * R.layout.activity_log_filter, using either the default component or the one given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.CustomToolbar;

public abstract class ActivityLogFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityLogFilterList;

  @NonNull
  public final CustomToolbar mtToolbar;

  @Bindable
  protected Style mStyle;

  protected ActivityLogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityLogFilterList, CustomToolbar mtToolbar) {
    // The local field count tells the library how many observable slots to set aside.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLogFilterList = activityLogFilterList;
    this.mtToolbar = mtToolbar;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogFilterBinding>inflateInternal(inflater, R.layout.activity_log_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is unattached.
    return ViewDataBinding.<ActivityLogFilterBinding>inflateInternal(inflater, R.layout.activity_log_filter, null, false, component);
  }

  @NonNull
  public static ActivityLogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityLogFilterBinding)bind(component, view, R.layout.activity_log_filter);
  }
}
