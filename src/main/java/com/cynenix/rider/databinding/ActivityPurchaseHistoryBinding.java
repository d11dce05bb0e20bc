/*
 * Keeps the purchase history list and the toolbar of activity_purchase_history as final fields,
 * and stores the Style variable for the subclass's setStyle to fill. It also offers static inflate
 * and bind factories. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its sibling. Only the overloads that take a component
 * reach inflateInternal or the base bind with the layout id.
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

/**
 * Binding of activity_purchase_history: the toolbar and the history list. Style is the only variable.
 */
public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPurchaseHistory;

  @NonNull
  public final CustomToolbar mtToolbar;

  /**
   * Backing field for getStyle, null until assigned. It is protected so the setStyle
   * implementation can store into it.
   */
  @Bindable
  protected Style mStyle;

  protected ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPurchaseHistory, CustomToolbar mtToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPurchaseHistory = listPurchaseHistory;
    this.mtToolbar = mtToolbar;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, null, false, component);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view tree that already exists instead of inflating one. The layout id tells the
    // binding lookup which binding class to build for it.
    return (ActivityPurchaseHistoryBinding)bind(component, view, R.layout.activity_purchase_history);
  }
}
