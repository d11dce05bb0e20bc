/*
 * Declares the data-binding view of a purchase history cell. It exposes its text views, layouts
 * and included separator, plus one bindable Style variable. setStyle is abstract, and
 * CustomViewPurchaseHistoryCellBindingImpl implements it to apply the style's colors. The inflate
 * and bind factories hand the layout id to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, which resolve it to a concrete binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding;

public abstract class CustomViewPurchaseHistoryCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPurchaseHistoryAmount;

  @NonNull
  public final TextView tvPurchaseHistoryBuyAgain;

  @NonNull
  public final TextView tvPurchaseHistoryCellBadge;

  /**
   * Wraps the included separator layout in its own binding rather than a raw View.
   */
  @NonNull
  public final CustomViewFullColorSeparatorBinding vSeparator;

  @NonNull
  public final LinearLayout vgPurchaseHistoryBuyAgainAndAmount;

  @NonNull
  public final LinearLayout vgPurchaseHistoryLeftTvs;

  @NonNull
  public final RelativeLayout vgPurchaseHistoryTvs;

  @Bindable
  protected Style mStyle;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable local
   * fields to track.
   */
  protected CustomViewPurchaseHistoryCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPurchaseHistoryAmount, TextView tvPurchaseHistoryBuyAgain,
      TextView tvPurchaseHistoryCellBadge, CustomViewFullColorSeparatorBinding vSeparator,
      LinearLayout vgPurchaseHistoryBuyAgainAndAmount, LinearLayout vgPurchaseHistoryLeftTvs,
      RelativeLayout vgPurchaseHistoryTvs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPurchaseHistoryAmount = tvPurchaseHistoryAmount;
    this.tvPurchaseHistoryBuyAgain = tvPurchaseHistoryBuyAgain;
    this.tvPurchaseHistoryCellBadge = tvPurchaseHistoryCellBadge;
    this.vSeparator = vSeparator;
    this.vgPurchaseHistoryBuyAgainAndAmount = vgPurchaseHistoryBuyAgainAndAmount;
    this.vgPurchaseHistoryLeftTvs = vgPurchaseHistoryLeftTvs;
    this.vgPurchaseHistoryTvs = vgPurchaseHistoryTvs;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CustomViewPurchaseHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewPurchaseHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and, when attachToRoot is true, attaches
    // it to root. The result is typed to this class.
    return ViewDataBinding.<CustomViewPurchaseHistoryCellBinding>inflateInternal(inflater, R.layout.custom_view_purchase_history_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewPurchaseHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewPurchaseHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is a detached view with no parent layout params.
    return ViewDataBinding.<CustomViewPurchaseHistoryCellBinding>inflateInternal(inflater, R.layout.custom_view_purchase_history_cell, null, false, component);
  }

  public static CustomViewPurchaseHistoryCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewPurchaseHistoryCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, hence the cast to
    // this type.
    return (CustomViewPurchaseHistoryCellBinding)bind(component, view, R.layout.custom_view_purchase_history_cell);
  }
}
