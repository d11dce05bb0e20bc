/*
 * Binds the views of the fragment_credit_card layout to typed, non-null fields, so the credit card
 * screen can reach its inputs, buttons and containers without repeated lookups. Callers either
 * inflate the layout through one of the inflate() overloads or pass an existing root to bind().
 * Both routes end in bind(), which is the only caller of the private constructor. bind() looks up
 * every required child by id and either returns a fully populated binding or throws, so a binding
 * never exists with a missing field. The root must be a RelativeLayout, because it is cast to that
 * type.
 */
package com.cynenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.cynenix.ui.AgreementCheckLayout;
import com.cynenix.ui.HorizontalTextInputLayout;

public final class FragmentCreditCardBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot() returns it, and it is the same object as rlCreditCardRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgreementCheckLayout aclSetAsDefault;

  @NonNull
  public final AgreementCheckLayout aclSetAsUserDefault;

  @NonNull
  public final Button btnScreenAction;

  @NonNull
  public final HorizontalTextInputLayout etCcCvv;

  @NonNull
  public final HorizontalTextInputLayout etCcExpires;

  @NonNull
  public final EditText etCcNumber;

  @NonNull
  public final HorizontalTextInputLayout etNickName;

  @NonNull
  public final HorizontalTextInputLayout etZipCode;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final RelativeLayout rlCreditCardRoot;

  @NonNull
  public final LinearLayout rlMasterContainer;

  @NonNull
  public final ScrollView svAddPayment;

  @NonNull
  public final TextView tvCcTypeNotSupportedError;

  @NonNull
  public final TextView tvDeleteCardBtn;

  @NonNull
  public final TextView tvEditCcNumber;

  @NonNull
  public final View vSpacer;

  @NonNull
  public final LinearLayout vgSecurityContainer;

  private FragmentCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AgreementCheckLayout aclSetAsDefault,
      @NonNull AgreementCheckLayout aclSetAsUserDefault, @NonNull Button btnScreenAction,
      @NonNull HorizontalTextInputLayout etCcCvv, @NonNull HorizontalTextInputLayout etCcExpires,
      @NonNull EditText etCcNumber, @NonNull HorizontalTextInputLayout etNickName,
      @NonNull HorizontalTextInputLayout etZipCode, @NonNull ImageView ivCardImage,
      @NonNull LinearLayout llHeaderContainer, @NonNull RelativeLayout rlCreditCardRoot,
      @NonNull LinearLayout rlMasterContainer, @NonNull ScrollView svAddPayment,
      @NonNull TextView tvCcTypeNotSupportedError, @NonNull TextView tvDeleteCardBtn,
      @NonNull TextView tvEditCcNumber, @NonNull View vSpacer,
      @NonNull LinearLayout vgSecurityContainer) {
    this.rootView = rootView;
    this.aclSetAsDefault = aclSetAsDefault;
    this.aclSetAsUserDefault = aclSetAsUserDefault;
    this.btnScreenAction = btnScreenAction;
    this.etCcCvv = etCcCvv;
    this.etCcExpires = etCcExpires;
    this.etCcNumber = etCcNumber;
    this.etNickName = etNickName;
    this.etZipCode = etZipCode;
    this.ivCardImage = ivCardImage;
    this.llHeaderContainer = llHeaderContainer;
    this.rlCreditCardRoot = rlCreditCardRoot;
    this.rlMasterContainer = rlMasterContainer;
    this.svAddPayment = svAddPayment;
    this.tvCcTypeNotSupportedError = tvCcTypeNotSupportedError;
    this.tvDeleteCardBtn = tvDeleteCardBtn;
    this.tvEditCcNumber = tvEditCcNumber;
    this.vSpacer = vSpacer;
    this.vgSecurityContainer = vgSecurityContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_width and layout_height of the root element are not
    // turned into layout parameters. Use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout parameters generated for that parent type, and the
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. When a check breaks out of the
    // labeled block below, the code after the block can therefore name exactly which view was
    // missing.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if et_cc_number
    // were missing, the five lookups before it succeed, the sixth returns null, id is left at
    // R.id.et_cc_number and the exception names that id; later views are never checked.
    missingId: {
      id = R.id.acl_set_as_default;
      AgreementCheckLayout aclSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (aclSetAsDefault == null) {
        break missingId;
      }

      id = R.id.acl_set_as_user_default;
      AgreementCheckLayout aclSetAsUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (aclSetAsUserDefault == null) {
        break missingId;
      }

      id = R.id.btn_screen_action;
      Button btnScreenAction = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenAction == null) {
        break missingId;
      }

      id = R.id.et_cc_cvv;
      HorizontalTextInputLayout etCcCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCcCvv == null) {
        break missingId;
      }

      id = R.id.et_cc_expires;
      HorizontalTextInputLayout etCcExpires = ViewBindings.findChildViewById(rootView, id);
      if (etCcExpires == null) {
        break missingId;
      }

      id = R.id.et_cc_number;
      EditText etCcNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCcNumber == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      HorizontalTextInputLayout etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      HorizontalTextInputLayout etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.ll_header_container;
      LinearLayout llHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContainer == null) {
        break missingId;
      }

      // The root view itself serves as rlCreditCardRoot, so no lookup is made and id is not
      // updated here. If the root is not a RelativeLayout, this cast throws ClassCastException
      // before any later lookup.
      RelativeLayout rlCreditCardRoot = (RelativeLayout) rootView;

      id = R.id.rl_master_container;
      LinearLayout rlMasterContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMasterContainer == null) {
        break missingId;
      }

      id = R.id.sv_add_payment;
      ScrollView svAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (svAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_cc_type_not_supported_error;
      TextView tvCcTypeNotSupportedError = ViewBindings.findChildViewById(rootView, id);
      if (tvCcTypeNotSupportedError == null) {
        break missingId;
      }

      id = R.id.tv_delete_card_btn;
      TextView tvDeleteCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCardBtn == null) {
        break missingId;
      }

      id = R.id.tv_edit_cc_number;
      TextView tvEditCcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCcNumber == null) {
        break missingId;
      }

      id = R.id.v_spacer;
      View vSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vSpacer == null) {
        break missingId;
      }

      id = R.id.vg_security_container;
      LinearLayout vgSecurityContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgSecurityContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what backs the @NonNull
      // annotations on the public fields.
      return new FragmentCreditCardBinding((RelativeLayout) rootView, aclSetAsDefault,
          aclSetAsUserDefault, btnScreenAction, etCcCvv, etCcExpires, etCcNumber, etNickName,
          etZipCode, ivCardImage, llHeaderContainer, rlCreditCardRoot, rlMasterContainer,
          svAddPayment, tvCcTypeNotSupportedError, tvDeleteCardBtn, tvEditCcNumber, vSpacer,
          vgSecurityContainer);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
