/*
 * Declares the typed view handles and the style variable for the account management screen, plus
 * the static entry points that produce them. Callers either inflate the
 * fragment_account_management layout or bind a view already inflated from it. Both paths go
 * through the data binding library, which builds the binding and fills every field through the
 * protected constructor. Each public field is a final reference fixed at construction, so a view
 * cannot be swapped later. The style is stored here, but only the subclass's setStyle writes it,
 * and that call also schedules the rebind that recolours the views.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.cynenix.ui.Banner;

/**
 * Abstract because the concrete subclass holds the dirty flags and the bind pass. This class only
 * fixes the public shape callers code against.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAccountManagementBinding extends ViewDataBinding {
  /**
   * NonNull is a promise to callers, not a check. The constructor assigns whatever it receives, so
   * a layout that lacked this view would put null here unnoticed.
   */
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final ImageView ivAccountManagementHeaderImage;

  @NonNull
  public final LinearLayout llImageHolderView;

  @NonNull
  public final LinearLayout llTripToolsContainer;

  @NonNull
  public final RelativeLayout rlAboutThisAppAccountManagement;

  @NonNull
  public final RelativeLayout rlAccountDeletionAccountManagement;

  @NonNull
  public final RelativeLayout rlAccountsCustomLinkAccountManagement;

  @NonNull
  public final RelativeLayout rlContactUsAccountManagement;

  @NonNull
  public final RelativeLayout rlCreateAccountAccountManagement;

  @NonNull
  public final RelativeLayout rlFaqAccountManagement;

  @NonNull
  public final RelativeLayout rlHowToUseAppAccountManagement;

  @NonNull
  public final RelativeLayout rlLogoutLinkAccountManagement;

  @NonNull
  public final RelativeLayout rlPaymentMethodsAccountManagement;

  @NonNull
  public final RelativeLayout rlPersonalInfoAccountManagement;

  @NonNull
  public final RelativeLayout rlPromoCodesAccountManagement;

  @NonNull
  public final RelativeLayout rlSecuritySettingsAccountManagement;

  @NonNull
  public final RelativeLayout rlSignInAccountManagement;

  @NonNull
  public final RelativeLayout rlTermsAndConditionsAccountManagement;

  @NonNull
  public final RelativeLayout rlTransactionHistoryAccountManagement;

  @NonNull
  public final TextView tvAboutThisAppAccountManagement;

  @NonNull
  public final TextView tvAccountDeletionAccountManagement;

  @NonNull
  public final TextView tvAccountSectionTitleAccountManagement;

  @NonNull
  public final TextView tvAccountsCustomLinkAccountManagement;

  @NonNull
  public final TextView tvContactUsAccountManagement;

  @NonNull
  public final TextView tvCreateAccountAccountManagement;

  @NonNull
  public final TextView tvFaqAccountManagement;

  @NonNull
  public final TextView tvHelpSectionTitleAccountManagement;

  @NonNull
  public final TextView tvHowToUseAppAccountManagement;

  @NonNull
  public final TextView tvLogoutLinkAccountManagement;

  @NonNull
  public final TextView tvPaymentMethodsAccountManagement;

  @NonNull
  public final TextView tvPersonalInfoAccountManagement;

  @NonNull
  public final ImageView tvPoweredByCynenixImage;

  @NonNull
  public final TextView tvPromoCodesAccountManagement;

  @NonNull
  public final TextView tvSecuritySettingsAccountManagement;

  @NonNull
  public final TextView tvSignInAccountManagement;

  @NonNull
  public final TextView tvTermsAndConditionsAccountManagement;

  @NonNull
  public final TextView tvTransactionHistoryAccountManagement;

  /**
   * Holds the last value passed to setStyle, and is null until then. Marked Bindable so the
   * subclass can announce changes to it under the style property id.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Parameter order must match the positional arguments the subclass passes from its mapped
   * bindings array. Swapping two parameters of the same type would still compile but attach the
   * wrong view to a field. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected FragmentAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bMessageBanner, ImageView ivAccountManagementHeaderImage,
      LinearLayout llImageHolderView, LinearLayout llTripToolsContainer,
      RelativeLayout rlAboutThisAppAccountManagement,
      RelativeLayout rlAccountDeletionAccountManagement,
      RelativeLayout rlAccountsCustomLinkAccountManagement,
      RelativeLayout rlContactUsAccountManagement,
      RelativeLayout rlCreateAccountAccountManagement,
      RelativeLayout rlFaqAccountManagement,
      RelativeLayout rlHowToUseAppAccountManagement,
      RelativeLayout rlLogoutLinkAccountManagement,
      RelativeLayout rlPaymentMethodsAccountManagement,
      RelativeLayout rlPersonalInfoAccountManagement,
      RelativeLayout rlPromoCodesAccountManagement,
      RelativeLayout rlSecuritySettingsAccountManagement,
      RelativeLayout rlSignInAccountManagement,
      RelativeLayout rlTermsAndConditionsAccountManagement,
      RelativeLayout rlTransactionHistoryAccountManagement,
      TextView tvAboutThisAppAccountManagement, TextView tvAccountDeletionAccountManagement,
      TextView tvAccountSectionTitleAccountManagement,
      TextView tvAccountsCustomLinkAccountManagement,
      TextView tvContactUsAccountManagement, TextView tvCreateAccountAccountManagement,
      TextView tvFaqAccountManagement, TextView tvHelpSectionTitleAccountManagement,
      TextView tvHowToUseAppAccountManagement, TextView tvLogoutLinkAccountManagement,
      TextView tvPaymentMethodsAccountManagement, TextView tvPersonalInfoAccountManagement,
      ImageView tvPoweredByCynenixImage, TextView tvPromoCodesAccountManagement,
      TextView tvSecuritySettingsAccountManagement, TextView tvSignInAccountManagement,
      TextView tvTermsAndConditionsAccountManagement,
      TextView tvTransactionHistoryAccountManagement) {
    // The base class keeps the root view, the binding component and the observable field count,
    // and later rebinds use them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.ivAccountManagementHeaderImage = ivAccountManagementHeaderImage;
    this.llImageHolderView = llImageHolderView;
    this.llTripToolsContainer = llTripToolsContainer;
    this.rlAboutThisAppAccountManagement = rlAboutThisAppAccountManagement;
    this.rlAccountDeletionAccountManagement = rlAccountDeletionAccountManagement;
    this.rlAccountsCustomLinkAccountManagement = rlAccountsCustomLinkAccountManagement;
    this.rlContactUsAccountManagement = rlContactUsAccountManagement;
    this.rlCreateAccountAccountManagement = rlCreateAccountAccountManagement;
    this.rlFaqAccountManagement = rlFaqAccountManagement;
    this.rlHowToUseAppAccountManagement = rlHowToUseAppAccountManagement;
    this.rlLogoutLinkAccountManagement = rlLogoutLinkAccountManagement;
    this.rlPaymentMethodsAccountManagement = rlPaymentMethodsAccountManagement;
    this.rlPersonalInfoAccountManagement = rlPersonalInfoAccountManagement;
    this.rlPromoCodesAccountManagement = rlPromoCodesAccountManagement;
    this.rlSecuritySettingsAccountManagement = rlSecuritySettingsAccountManagement;
    this.rlSignInAccountManagement = rlSignInAccountManagement;
    this.rlTermsAndConditionsAccountManagement = rlTermsAndConditionsAccountManagement;
    this.rlTransactionHistoryAccountManagement = rlTransactionHistoryAccountManagement;
    this.tvAboutThisAppAccountManagement = tvAboutThisAppAccountManagement;
    this.tvAccountDeletionAccountManagement = tvAccountDeletionAccountManagement;
    this.tvAccountSectionTitleAccountManagement = tvAccountSectionTitleAccountManagement;
    this.tvAccountsCustomLinkAccountManagement = tvAccountsCustomLinkAccountManagement;
    this.tvContactUsAccountManagement = tvContactUsAccountManagement;
    this.tvCreateAccountAccountManagement = tvCreateAccountAccountManagement;
    this.tvFaqAccountManagement = tvFaqAccountManagement;
    this.tvHelpSectionTitleAccountManagement = tvHelpSectionTitleAccountManagement;
    this.tvHowToUseAppAccountManagement = tvHowToUseAppAccountManagement;
    this.tvLogoutLinkAccountManagement = tvLogoutLinkAccountManagement;
    this.tvPaymentMethodsAccountManagement = tvPaymentMethodsAccountManagement;
    this.tvPersonalInfoAccountManagement = tvPersonalInfoAccountManagement;
    this.tvPoweredByCynenixImage = tvPoweredByCynenixImage;
    this.tvPromoCodesAccountManagement = tvPromoCodesAccountManagement;
    this.tvSecuritySettingsAccountManagement = tvSecuritySettingsAccountManagement;
    this.tvSignInAccountManagement = tvSignInAccountManagement;
    this.tvTermsAndConditionsAccountManagement = tvTermsAndConditionsAccountManagement;
    this.tvTransactionHistoryAccountManagement = tvTransactionHistoryAccountManagement;
  }

  /**
   * The subclass implements this by storing the style, marking it dirty and requesting a rebind.
   * Writing mStyle directly would skip the recolouring.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    // Returns what was last set, possibly null. It does not read anything back from the views.
    return mStyle;
  }

  /**
   * Fills in the application's default binding component and then takes the same path as the
   * deprecated overload. attachToRoot follows LayoutInflater rules: with true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_account_management and binds it in one step. The explicit type argument
    // fixes the returned binding to this class.
    return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern as the three-argument inflate: it supplies the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, no parent layout params are applied and the view is
    // left detached. The caller must add the binding's root view itself.
    return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAccountManagementBinding bind(@NonNull View view) {
    // The view must come from fragment_account_management, because the library looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManagementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general binding, so the cast narrows it. It fails if the view
    // belongs to a layout bound to another class.
    return (FragmentAccountManagementBinding)bind(bindingComponent, view, R.layout.fragment_account_management);
  }
}
