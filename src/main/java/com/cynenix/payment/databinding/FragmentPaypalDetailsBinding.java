/*
 * Binds the views of the fragment_paypal_details layout to non-null fields, following the same
 * inflate-then-bind path as the credit-card binding. The inflate() overloads create the view tree,
 * and bind() checks each required child. It returns a binding only when all of them are present;
 * otherwise it throws with the name of the first missing id. The root is cast to RelativeLayout
 * and also serves as rlCreditCardRoot.
 */
package com.cynenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.payment.R;

public final class FragmentPaypalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaypalLogo;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final RelativeLayout rlCreditCardRoot;

  @NonNull
  public final ScrollView svAddPayment;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDeletePaypalAccount;

  @NonNull
  public final View vSpacer;

  private FragmentPaypalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPaypalLogo, @NonNull LinearLayout llHeaderContainer,
      @NonNull RelativeLayout rlCreditCardRoot, @NonNull ScrollView svAddPayment,
      @NonNull TextView tvAccountName, @NonNull TextView tvDeletePaypalAccount,
      @NonNull View vSpacer) {
    this.rootView = rootView;
    this.ivPaypalLogo = ivPaypalLogo;
    this.llHeaderContainer = llHeaderContainer;
    this.rlCreditCardRoot = rlCreditCardRoot;
    this.svAddPayment = svAddPayment;
    this.tvAccountName = tvAccountName;
    this.tvDeletePaypalAccount = tvDeletePaypalAccount;
    this.vSpacer = vSpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not generated; prefer the
    // overload with a parent when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes the layout
    // parameters, and attaching is done below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_paypal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the absent view. For example,
    // if tv_account_name were missing, the three lookups before it and the root cast succeed, id
    // stays at R.id.tv_account_name, and later views are not checked.
    missingId: {
      id = R.id.iv_paypal_logo;
      ImageView ivPaypalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypalLogo == null) {
        break missingId;
      }

      id = R.id.ll_header_container;
      LinearLayout llHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContainer == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup and no change to id; a root of any other type makes
      // this cast throw ClassCastException.
      RelativeLayout rlCreditCardRoot = (RelativeLayout) rootView;

      id = R.id.sv_add_payment;
      ScrollView svAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (svAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_delete_paypal_account;
      TextView tvDeletePaypalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePaypalAccount == null) {
        break missingId;
      }

      id = R.id.v_spacer;
      View vSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vSpacer == null) {
        break missingId;
      }

      return new FragmentPaypalDetailsBinding((RelativeLayout) rootView, ivPaypalLogo,
          llHeaderContainer, rlCreditCardRoot, svAddPayment, tvAccountName, tvDeletePaypalAccount,
          vSpacer);
    }
    // Reached only via a break. The resource name of the failed id lets the exception message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
