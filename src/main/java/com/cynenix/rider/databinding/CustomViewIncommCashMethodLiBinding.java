/*
 * Gives typed access to the views of the custom_view_incomm_cash_method_li layout: one icon, two
 * LinearLayout containers, eight TextViews and four separator sub-layouts under a ConstraintLayout
 * root. The inflate overloads inflate that layout and pass its root to bind, which looks up all
 * fifteen children by id in a fixed order. Each separator is found as a plain View and wrapped
 * with CustomViewGradientSeparatorBinding.bind, so the instance exposes those four as bindings
 * rather than views. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id. Otherwise every field is set once and, being final, never changes.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

public final class CustomViewIncommCashMethodLiBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to ConstraintLayout, so binding a view of
   * another type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIncommPrepaidIcon;

  @NonNull
  public final LinearLayout llIncommAvailableBalanceContainer;

  @NonNull
  public final LinearLayout llIncommPrepaidLoadBalanceContainer;

  @NonNull
  public final TextView tvDefaultPaymentCheckGlyph;

  @NonNull
  public final TextView tvIncommLocateRetailerTitle;

  @NonNull
  public final TextView tvIncommPrepaidBalance;

  @NonNull
  public final TextView tvIncommPrepaidBalanceTitle;

  @NonNull
  public final TextView tvIncommPrepaidLoadBalanceSubtitle;

  @NonNull
  public final TextView tvIncommPrepaidLoadBalanceTitle;

  @NonNull
  public final TextView tvIncommPrepaidTitle;

  @NonNull
  public final TextView tvIncommReceiptsTitle;

  /**
   * Holds the binding of the included separator, not its root View, so the separator is reached
   * through its own binding type. The same holds for the three separator fields below.
   */
  @NonNull
  public final CustomViewGradientSeparatorBinding vIncommAvailableBalanceSeparator;

  @NonNull
  public final CustomViewGradientSeparatorBinding vIncommLocateRetailerSeparator;

  @NonNull
  public final CustomViewGradientSeparatorBinding vIncommPrepaidBalanceSeparator;

  @NonNull
  public final CustomViewGradientSeparatorBinding vIncommReceiptsSeparator;

  /**
   * Private. bind is the only caller and passes references it has already checked for null.
   */
  private CustomViewIncommCashMethodLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIncommPrepaidIcon,
      @NonNull LinearLayout llIncommAvailableBalanceContainer,
      @NonNull LinearLayout llIncommPrepaidLoadBalanceContainer,
      @NonNull TextView tvDefaultPaymentCheckGlyph,
      @NonNull TextView tvIncommLocateRetailerTitle, @NonNull TextView tvIncommPrepaidBalance,
      @NonNull TextView tvIncommPrepaidBalanceTitle,
      @NonNull TextView tvIncommPrepaidLoadBalanceSubtitle,
      @NonNull TextView tvIncommPrepaidLoadBalanceTitle, @NonNull TextView tvIncommPrepaidTitle,
      @NonNull TextView tvIncommReceiptsTitle,
      @NonNull CustomViewGradientSeparatorBinding vIncommAvailableBalanceSeparator,
      @NonNull CustomViewGradientSeparatorBinding vIncommLocateRetailerSeparator,
      @NonNull CustomViewGradientSeparatorBinding vIncommPrepaidBalanceSeparator,
      @NonNull CustomViewGradientSeparatorBinding vIncommReceiptsSeparator) {
    this.rootView = rootView;
    this.ivIncommPrepaidIcon = ivIncommPrepaidIcon;
    this.llIncommAvailableBalanceContainer = llIncommAvailableBalanceContainer;
    this.llIncommPrepaidLoadBalanceContainer = llIncommPrepaidLoadBalanceContainer;
    this.tvDefaultPaymentCheckGlyph = tvDefaultPaymentCheckGlyph;
    this.tvIncommLocateRetailerTitle = tvIncommLocateRetailerTitle;
    this.tvIncommPrepaidBalance = tvIncommPrepaidBalance;
    this.tvIncommPrepaidBalanceTitle = tvIncommPrepaidBalanceTitle;
    this.tvIncommPrepaidLoadBalanceSubtitle = tvIncommPrepaidLoadBalanceSubtitle;
    this.tvIncommPrepaidLoadBalanceTitle = tvIncommPrepaidLoadBalanceTitle;
    this.tvIncommPrepaidTitle = tvIncommPrepaidTitle;
    this.tvIncommReceiptsTitle = tvIncommReceiptsTitle;
    this.vIncommAvailableBalanceSeparator = vIncommAvailableBalanceSeparator;
    this.vIncommLocateRetailerSeparator = vIncommLocateRetailerSeparator;
    this.vIncommPrepaidBalanceSeparator = vIncommPrepaidBalanceSeparator;
    this.vIncommReceiptsSeparator = vIncommReceiptsSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static CustomViewIncommCashMethodLiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached, so the caller has to add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewIncommCashMethodLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The root is added by hand
    // below, so bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.custom_view_incomm_cash_method_li, parent, false);
    // A null parent with attachToParent true makes addView fail, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewIncommCashMethodLiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps out of this labeled block. id is reassigned before each lookup, so
    // after a break it still names the view that was absent.
    missingId: {
      // The icon is looked up first, so a layout lacking both the icon and any later view reports
      // the icon.
      id = R.id.iv_incomm_prepaid_icon;
      ImageView ivIncommPrepaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncommPrepaidIcon == null) {
        break missingId;
      }

      id = R.id.ll_incomm_available_balance_container;
      LinearLayout llIncommAvailableBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIncommAvailableBalanceContainer == null) {
        break missingId;
      }

      id = R.id.ll_incomm_prepaid_load_balance_container;
      LinearLayout llIncommPrepaidLoadBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIncommPrepaidLoadBalanceContainer == null) {
        break missingId;
      }

      id = R.id.tv_default_payment_check_glyph;
      TextView tvDefaultPaymentCheckGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPaymentCheckGlyph == null) {
        break missingId;
      }

      id = R.id.tv_incomm_locate_retailer_title;
      TextView tvIncommLocateRetailerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncommLocateRetailerTitle == null) {
        break missingId;
      }

      id = R.id.tv_incomm_prepaid_balance;
      TextView tvIncommPrepaidBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIncommPrepaidBalance == null) {
        break missingId;
      }

      id = R.id.tv_incomm_prepaid_balance_title;
      TextView tvIncommPrepaidBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncommPrepaidBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_incomm_prepaid_load_balance_subtitle;
      TextView tvIncommPrepaidLoadBalanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncommPrepaidLoadBalanceSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_incomm_prepaid_load_balance_title;
      TextView tvIncommPrepaidLoadBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncommPrepaidLoadBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_incomm_prepaid_title;
      TextView tvIncommPrepaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncommPrepaidTitle == null) {
        break missingId;
      }

      id = R.id.tv_incomm_receipts_title;
      TextView tvIncommReceiptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncommReceiptsTitle == null) {
        break missingId;
      }

      // Separators are looked up as plain View, because only their root is needed to create the
      // typed binding right after the null check.
      id = R.id.v_incomm_available_balance_separator;
      View vIncommAvailableBalanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vIncommAvailableBalanceSeparator == null) {
        break missingId;
      }
      // Runs only once the separator view is known to be non-null. The binding it returns is what
      // the public field holds.
      CustomViewGradientSeparatorBinding binding_vIncommAvailableBalanceSeparator = CustomViewGradientSeparatorBinding.bind(vIncommAvailableBalanceSeparator);

      id = R.id.v_incomm_locate_retailer_separator;
      View vIncommLocateRetailerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vIncommLocateRetailerSeparator == null) {
        break missingId;
      }
      CustomViewGradientSeparatorBinding binding_vIncommLocateRetailerSeparator = CustomViewGradientSeparatorBinding.bind(vIncommLocateRetailerSeparator);

      id = R.id.v_incomm_prepaid_balance_separator;
      View vIncommPrepaidBalanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vIncommPrepaidBalanceSeparator == null) {
        break missingId;
      }
      CustomViewGradientSeparatorBinding binding_vIncommPrepaidBalanceSeparator = CustomViewGradientSeparatorBinding.bind(vIncommPrepaidBalanceSeparator);

      id = R.id.v_incomm_receipts_separator;
      View vIncommReceiptsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vIncommReceiptsSeparator == null) {
        break missingId;
      }
      CustomViewGradientSeparatorBinding binding_vIncommReceiptsSeparator = CustomViewGradientSeparatorBinding.bind(vIncommReceiptsSeparator);

      // Reached only when all fifteen lookups passed. The root is cast here, so a root that is not
      // a ConstraintLayout fails at this point.
      return new CustomViewIncommCashMethodLiBinding((ConstraintLayout) rootView,
          ivIncommPrepaidIcon, llIncommAvailableBalanceContainer, llIncommPrepaidLoadBalanceContainer,
          tvDefaultPaymentCheckGlyph, tvIncommLocateRetailerTitle, tvIncommPrepaidBalance,
          tvIncommPrepaidBalanceTitle, tvIncommPrepaidLoadBalanceSubtitle,
          tvIncommPrepaidLoadBalanceTitle, tvIncommPrepaidTitle, tvIncommReceiptsTitle,
          binding_vIncommAvailableBalanceSeparator, binding_vIncommLocateRetailerSeparator,
          binding_vIncommPrepaidBalanceSeparator, binding_vIncommReceiptsSeparator);
    }
    // Example: if tv_incomm_prepaid_balance, the sixth lookup, were absent, the nine lookups after
    // it would be skipped and the message would name that id, even if later ids were absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view raises the same exception type, whatever its class. The resource name in
    // the message is the only way to tell which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
