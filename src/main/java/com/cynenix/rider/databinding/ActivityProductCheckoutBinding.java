/*
 * Gives a checkout activity typed access to its views: a banner, a toolbar, the list of cart
 * items, a payment selection cell, text for ticket and price totals, an alert message frame and
 * its text, and the checkout button with its frame and labels. A Style is the single bindable
 * variable. inflate creates the views from R.layout.activity_product_checkout, and bind attaches
 * to views already created from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it. The concrete subclass implements
 * setStyle, and getStyle reads the mStyle field they share.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.rider.payment.ui.PaymentSelectionCell;
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;

/**
 * Binding of activity_product_checkout: the cart list, the payment selection, the totals and the checkout button. Style is the only variable.
 */
public abstract class ActivityProductCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  /**
   * The checkout button is a RelativeLayout rather than a Button. Its label is a separate TextView
   * field.
   */
  @NonNull
  public final RelativeLayout btnProductCheckout;

  @NonNull
  public final FrameLayout btnProductCheckoutFrameLayout;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final TextView tvCheckoutPriceTotal;

  @NonNull
  public final TextView tvCheckoutTotalTickets;

  @NonNull
  public final TextView tvProductCheckout;

  @NonNull
  public final TextView tvProductCheckoutAlertMessage;

  @NonNull
  public final TextView tvProductConfirm;

  /**
   * Typed as a FrameLayout even though it acts as a separator, so it can hold children.
   */
  @NonNull
  public final FrameLayout vPaymentSeparator;

  @NonNull
  public final PaymentSelectionCell vgPaymentSelectionCheckout;

  @NonNull
  public final FrameLayout vgProductCheckoutAlertMessage;

  /**
   * A RecyclerView that lists the cart items. Its adapter is not set in this binding.
   */
  @NonNull
  public final RecyclerView vgProductItemsList;

  @Bindable
  protected Style mStyle;

  /**
   * Thirteen views arrive in alphabetical field order, from bMessageBanner to vgProductItemsList.
   * Seven of them share the types TextView or FrameLayout, so a swapped argument among those would
   * still compile and bind the wrong view.
   */
  protected ActivityProductCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner, RelativeLayout btnProductCheckout, FrameLayout btnProductCheckoutFrameLayout, CustomToolbar mtToolbar, TextView tvCheckoutPriceTotal, TextView tvCheckoutTotalTickets, TextView tvProductCheckout, TextView tvProductCheckoutAlertMessage, TextView tvProductConfirm, FrameLayout vPaymentSeparator, PaymentSelectionCell vgPaymentSelectionCheckout, FrameLayout vgProductCheckoutAlertMessage, RecyclerView vgProductItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.btnProductCheckout = btnProductCheckout;
    this.btnProductCheckoutFrameLayout = btnProductCheckoutFrameLayout;
    this.mtToolbar = mtToolbar;
    this.tvCheckoutPriceTotal = tvCheckoutPriceTotal;
    this.tvCheckoutTotalTickets = tvCheckoutTotalTickets;
    this.tvProductCheckout = tvProductCheckout;
    this.tvProductCheckoutAlertMessage = tvProductCheckoutAlertMessage;
    this.tvProductConfirm = tvProductConfirm;
    this.vPaymentSeparator = vPaymentSeparator;
    this.vgPaymentSelectionCheckout = vgPaymentSelectionCheckout;
    this.vgProductCheckoutAlertMessage = vgProductCheckoutAlertMessage;
    this.vgProductItemsList = vgProductItemsList;
  }

  /**
   * Abstract. Applying the style to the thirteen views is the subclass's job.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Short form using the default component. When root is given and attachToRoot is false, root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityProductCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCheckoutBinding>inflateInternal(inflater, R.layout.activity_product_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Inflates with a null root and attachToRoot false using the given component, so the
   * returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityProductCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCheckoutBinding>inflateInternal(inflater, R.layout.activity_product_checkout, null, false, component);
  }

  @NonNull
  public static ActivityProductCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. The result of ViewDataBinding.bind is cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ActivityProductCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductCheckoutBinding)bind(component, view, R.layout.activity_product_checkout);
  }
}
