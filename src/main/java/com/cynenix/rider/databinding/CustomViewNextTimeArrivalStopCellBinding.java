/*
 * Declares the data-binding type for a stop cell, exposing a RecyclerView, a RelativeLayout and
 * two BasicLayouts as final fields. All inflate and bind overloads delegate to ViewDataBinding
 * with this cell's layout id. The library creates the concrete subclass, which locates the four
 * views and passes them to the protected constructor in its parameter order. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.rider.R;
import com.cynenix.ui.configurableRow.BasicLayout;

public abstract class CustomViewNextTimeArrivalStopCellBinding extends ViewDataBinding {
  /**
   * A RecyclerView nested inside the cell; it needs its own adapter and layout manager from the
   * caller.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  /**
   * The container that holds the stop metadata views.
   */
  @NonNull
  public final RelativeLayout stopMetadata;

  @NonNull
  public final BasicLayout stopMetadataLeftText;

  @NonNull
  public final BasicLayout stopMetadataRightText;

  /**
   * Called only by subclasses, which must pass the views in this exact order: recycler, metadata
   * container, left text, right text.
   */
  protected CustomViewNextTimeArrivalStopCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRecyclerView, RelativeLayout stopMetadata,
      BasicLayout stopMetadataLeftText, BasicLayout stopMetadataRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
    this.stopMetadata = stopMetadata;
    this.stopMetadataLeftText = stopMetadataLeftText;
    this.stopMetadataRightText = stopMetadataRightText;
  }

  @NonNull
  public static CustomViewNextTimeArrivalStopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, root becomes the parent of the
    // inflated cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewNextTimeArrivalStopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate, and inflateInternal returns the binding the
    // library maps to it.
    return ViewDataBinding.<CustomViewNextTimeArrivalStopCellBinding>inflateInternal(inflater, R.layout.custom_view_next_time_arrival_stop_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewNextTimeArrivalStopCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached stop cell bound with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewNextTimeArrivalStopCellBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // With a null root and false, layout params from a parent are not applied at inflation time.
    return ViewDataBinding.<CustomViewNextTimeArrivalStopCellBinding>inflateInternal(inflater, R.layout.custom_view_next_time_arrival_stop_cell, null, false, component);
  }

  @NonNull
  public static CustomViewNextTimeArrivalStopCellBinding bind(@NonNull View view) {
    // Delegates with the default component to the component-taking bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewNextTimeArrivalStopCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind finds or builds the binding for a view from this layout. The cast fails
    // for views from any other layout.
    return (CustomViewNextTimeArrivalStopCellBinding)bind(component, view, R.layout.custom_view_next_time_arrival_stop_cell);
  }
}
