/*
 * Declares the typed holder for the list_item_add_value layout: two views exposed as final fields
 * and one bindable Style variable. Callers get an instance through inflate or bind, and each of
 * them reaches ViewDataBinding with R.layout.list_item_add_value. When no component is given,
 * DataBindingUtil's default component is used. A concrete subclass supplies setStyle and locates
 * the views; this class only stores what it is handed and returns mStyle.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

public abstract class ListItemAddValueBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddValueContainer;

  @NonNull
  public final TextView tvValueDisplay;

  /**
   * Holds the last style handed to the subclass's setStyle and is null until one is set; getStyle
   * returns it as stored.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Takes views that the subclass has already found. The local field count is passed straight to
   * ViewDataBinding, and the two view references stay fixed for the binding's lifetime.
   */
  protected ListItemAddValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddValueContainer, TextView tvValueDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddValueContainer = cvAddValueContainer;
    this.tvValueDisplay = tvValueDisplay;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ListItemAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.list_item_add_value, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddValueBinding>inflateInternal(inflater, R.layout.list_item_add_value, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.list_item_add_value, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ListItemAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddValueBinding>inflateInternal(inflater, R.layout.list_item_add_value, null, false, component);
  }

  public static ListItemAddValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemAddValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the binding found for that view is of
    // this type.
    return (ListItemAddValueBinding)bind(component, view, R.layout.list_item_add_value);
  }
}
