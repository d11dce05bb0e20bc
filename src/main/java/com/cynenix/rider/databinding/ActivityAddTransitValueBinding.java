/*
 * Declares the typed view handle for the add-transit-value screen. It holds one public final field
 * per view or included layout, each set once by a concrete subclass through the constructor, plus
 * a bindable Style that subclasses store through setStyle. The static inflate overloads inflate
 * layout activity_add_transit_value through ViewDataBinding.inflateInternal, and bind attaches to
 * a view already inflated from that layout. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.rider.payment.ui.PaymentSelectionCell;
import com.cynenix.rider.transitcard.ui.AddTransitValueEntryView;
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

public abstract class ActivityAddTransitValueBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final RelativeLayout btnCheckout;

  @NonNull
  public final AddTransitValueEntryView etAddTransitValueEntry;

  @NonNull
  public final LinearLayout llAutoLoadInfoContainer;

  @NonNull
  public final LinearLayoutCompat llTransitLabelContainer;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final RecyclerView rvLoadOptions;

  @NonNull
  public final TextView tvAddTransitValueLabel;

  @NonNull
  public final TextView tvAutoLoadInfo;

  @NonNull
  public final TextView tvCheckoutPriceTotal;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTransitCardName;

  /**
   * This included separator layout is exposed as its own binding object rather than as a plain
   * view.
   */
  @NonNull
  public final CustomViewGradientSeparatorBinding vAutoLoadSeparator;

  @NonNull
  public final FrameLayout vPaymentSeparator;

  @NonNull
  public final PaymentSelectionCell vgPaymentSelectionCheckout;

  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown
   * implementation passes 0. Each view argument is stored directly in its matching field.
   */
  protected ActivityAddTransitValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner, RelativeLayout btnCheckout, AddTransitValueEntryView etAddTransitValueEntry,
      LinearLayout llAutoLoadInfoContainer, LinearLayoutCompat llTransitLabelContainer,
      CustomToolbar mtToolbar, RecyclerView rvLoadOptions, TextView tvAddTransitValueLabel,
      TextView tvAutoLoadInfo, TextView tvCheckoutPriceTotal, TextView tvConfirm, TextView tvTransitCardName,
      CustomViewGradientSeparatorBinding vAutoLoadSeparator, FrameLayout vPaymentSeparator,
      PaymentSelectionCell vgPaymentSelectionCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.btnCheckout = btnCheckout;
    this.etAddTransitValueEntry = etAddTransitValueEntry;
    this.llAutoLoadInfoContainer = llAutoLoadInfoContainer;
    this.llTransitLabelContainer = llTransitLabelContainer;
    this.mtToolbar = mtToolbar;
    this.rvLoadOptions = rvLoadOptions;
    this.tvAddTransitValueLabel = tvAddTransitValueLabel;
    this.tvAutoLoadInfo = tvAutoLoadInfo;
    this.tvCheckoutPriceTotal = tvCheckoutPriceTotal;
    this.tvConfirm = tvConfirm;
    this.tvTransitCardName = tvTransitCardName;
    this.vAutoLoadSeparator = vAutoLoadSeparator;
    this.vPaymentSeparator = vPaymentSeparator;
    this.vgPaymentSelectionCheckout = vgPaymentSelectionCheckout;
  }

  /**
   * The implementation stores the style, sets a dirty bit and requests a rebind so the views pick
   * up its colors.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityAddTransitValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when true, the inflated views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTransitValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTransitValueBinding>inflateInternal(inflater, R.layout.activity_add_transit_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTransitValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTransitValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ActivityAddTransitValueBinding>inflateInternal(inflater, R.layout.activity_add_transit_value, null, false, component);
  }

  public static ActivityAddTransitValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTransitValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding matching activity_add_transit_value is created for view,
    // and the result is cast to this type.
    return (ActivityAddTransitValueBinding)bind(component, view, R.layout.activity_add_transit_value);
  }
}
