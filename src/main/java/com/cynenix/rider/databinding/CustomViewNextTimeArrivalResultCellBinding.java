/*
 * Declares the data-binding type for the arrival result cell, exposing a CardView, a
 * ConfigurableCellRow and a BasicLayout. Each static inflate or bind overload resolves to
 * ViewDataBinding using this cell's layout id. The library then builds the concrete subclass,
 * which finds the three views and passes them to the protected constructor. Callers that give no
 * component get DataBindingUtil's default one; the overloads taking an explicit component are
 * deprecated.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;
import com.cynenix.ui.configurableRow.BasicLayout;
import com.cynenix.ui.configurableRow.ConfigurableCellRow;

public abstract class CustomViewNextTimeArrivalResultCellBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from the layout root, so border and getRoot refer to the same
   * view.
   */
  @NonNull
  public final CardView border;

  @NonNull
  public final ConfigurableCellRow lineDataCell;

  @NonNull
  public final BasicLayout lineIndicator;

  /**
   * The parameter order here fixes the order in which subclasses must pass the found views.
   * _localFieldCount sets how many observable fields the library tracks.
   */
  protected CustomViewNextTimeArrivalResultCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView border, ConfigurableCellRow lineDataCell,
      BasicLayout lineIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.lineDataCell = lineDataCell;
    this.lineIndicator = lineIndicator;
  }

  @NonNull
  public static CustomViewNextTimeArrivalResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component. With attachToRoot
    // true, root must be the intended parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewNextTimeArrivalResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into or beside root and returns the binding the library
    // pairs with it.
    return ViewDataBinding.<CustomViewNextTimeArrivalResultCellBinding>inflateInternal(inflater, R.layout.custom_view_next_time_arrival_result_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewNextTimeArrivalResultCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a detached cell, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewNextTimeArrivalResultCellBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // The null root and false flag mean the returned view has no parent until the caller adds it.
    return ViewDataBinding.<CustomViewNextTimeArrivalResultCellBinding>inflateInternal(inflater, R.layout.custom_view_next_time_arrival_result_cell, null, false, component);
  }

  @NonNull
  public static CustomViewNextTimeArrivalResultCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewNextTimeArrivalResultCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding recorded for a view inflated from this layout. The cast is valid only
    // for views from the arrival result cell layout.
    return (CustomViewNextTimeArrivalResultCellBinding)bind(component, view, R.layout.custom_view_next_time_arrival_result_cell);
  }
}
