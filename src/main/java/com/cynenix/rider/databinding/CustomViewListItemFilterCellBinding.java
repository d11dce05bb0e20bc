/*
 * Declares the data-binding type for the filter list cell, exposing a SwitchCompat and a TextView
 * as final fields. Every inflate and bind overload delegates to ViewDataBinding with this cell's
 * layout id. The library then creates the concrete subclass, which passes the located views into
 * the protected constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class CustomViewListItemFilterCellBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat filterEnabledStatus;

  @NonNull
  public final TextView listDisplayText;

  /**
   * Only subclasses call this; they supply the views already found in the inflated tree.
   * _localFieldCount sizes the library's table of observed fields.
   */
  protected CustomViewListItemFilterCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat filterEnabledStatus, TextView listDisplayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterEnabledStatus = filterEnabledStatus;
    this.listDisplayText = listDisplayText;
  }

  @NonNull
  public static CustomViewListItemFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default binding component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewListItemFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library associates with it.
    // Attachment is handled by the library according to attachToRoot.
    return ViewDataBinding.<CustomViewListItemFilterCellBinding>inflateInternal(inflater, R.layout.custom_view_list_item_filter_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewListItemFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewListItemFilterCellBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Same as the attaching overload, but with no parent, so the root comes back detached.
    return ViewDataBinding.<CustomViewListItemFilterCellBinding>inflateInternal(inflater, R.layout.custom_view_list_item_filter_cell, null, false, component);
  }

  @NonNull
  public static CustomViewListItemFilterCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewListItemFilterCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id on the given view. The cast
    // assumes the view was inflated from the filter cell layout.
    return (CustomViewListItemFilterCellBinding)bind(component, view, R.layout.custom_view_list_item_filter_cell);
  }
}
