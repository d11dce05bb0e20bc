/*
 * Maps layout resource IDs and view tags to the binding classes of 58 layouts, so that a view
 * inflated from one of them can be wrapped in its typed binding. A call to getDataBinder first
 * turns the resource ID into a small internal number through a static SparseIntArray. It then
 * requires the root view to carry a tag, and hands off to one of two switch methods chosen by that
 * number, which check the exact tag string before constructing the binding. getLayoutId runs the
 * other way, from tag string back to resource ID, and convertBrIdToString names five
 * bindable-property numbers. collectDependencies returns three more mappers from other packages;
 * all lookup tables are static, filled once in class initializers and only read afterwards.
 */
package com.cynenix.rider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.databinding.ActivityAboutUsBindingImpl;
import com.cynenix.rider.databinding.ActivityAddSmartBenefitsBindingImpl;
import com.cynenix.rider.databinding.ActivityAddTransitValueBindingImpl;
import com.cynenix.rider.databinding.ActivityAttributionsBindingImpl;
import com.cynenix.rider.databinding.ActivityAutoRenewBindingImpl;
import com.cynenix.rider.databinding.ActivityEncryptionSetupFailBindingImpl;
import com.cynenix.rider.databinding.ActivityExpiredResetPasswordTokenBindingImpl;
import com.cynenix.rider.databinding.ActivityFragmentContainerBindingImpl;
import com.cynenix.rider.databinding.ActivityFullScreenFormActivityBindingImpl;
import com.cynenix.rider.databinding.ActivityIncommBarcodeBindingImpl;
import com.cynenix.rider.databinding.ActivityLocationPermissonBindingImpl;
import com.cynenix.rider.databinding.ActivityLogFilterBindingImpl;
import com.cynenix.rider.databinding.ActivityLoginBindingImpl;
import com.cynenix.rider.databinding.ActivityMainBindingImpl;
import com.cynenix.rider.databinding.ActivityNewFeatureBindingImpl;
import com.cynenix.rider.databinding.ActivityNextTimeArrivalBindingImpl;
import com.cynenix.rider.databinding.ActivityPhoneHomeBindingImpl;
import com.cynenix.rider.databinding.ActivityProductCheckoutBindingImpl;
import com.cynenix.rider.databinding.ActivityPromoCodesBindingImpl;
import com.cynenix.rider.databinding.ActivityPurchaseHistoryBindingImpl;
import com.cynenix.rider.databinding.ActivityPushNotificationPermissionBindingImpl;
import com.cynenix.rider.databinding.ActivityRaToMa1OnboardingBindingImpl;
import com.cynenix.rider.databinding.ActivityReducedFareIdBindingImpl;
import com.cynenix.rider.databinding.ActivityRetrieveTicketsBindingImpl;
import com.cynenix.rider.databinding.ActivitySecuritySettingsBindingImpl;
import com.cynenix.rider.databinding.ActivitySplashBindingImpl;
import com.cynenix.rider.databinding.ActivitySplitPaymentBindingImpl;
import com.cynenix.rider.databinding.ActivityTimeTravelerViolationBindingImpl;
import com.cynenix.rider.databinding.ActivityTomsLockBindingImpl;
import com.cynenix.rider.databinding.ActivityTurndownBindingImpl;
import com.cynenix.rider.databinding.ActivityUpdateYourAppBindingImpl;
import com.cynenix.rider.databinding.ActivityWebviewBindingImpl;
import com.cynenix.rider.databinding.CellAboutUsDetailsBindingImpl;
import com.cynenix.rider.databinding.CellTransitPassDetailBindingImpl;
import com.cynenix.rider.databinding.CellTripUtiltiesLinkBindingImpl;
import com.cynenix.rider.databinding.CustomViewAddTransitValueEntryBindingImpl;
import com.cynenix.rider.databinding.CustomViewCashBarcodeBindingImpl;
import com.cynenix.rider.databinding.CustomViewHeaderFilterCellBindingImpl;
import com.cynenix.rider.databinding.CustomViewHowtoStepBindingImpl;
import com.cynenix.rider.databinding.CustomViewListItemFilterCellBindingImpl;
import com.cynenix.rider.databinding.CustomViewNextTimeArrivalResultCellBindingImpl;
import com.cynenix.rider.databinding.CustomViewNextTimeArrivalStopCellBindingImpl;
import com.cynenix.rider.databinding.CustomViewPurchaseHistoryCellBindingImpl;
import com.cynenix.rider.databinding.CustomViewRaToMa1UpgradeTourSlideBindingImpl;
import com.cynenix.rider.databinding.CustomViewTransitCardBindingImpl;
import com.cynenix.rider.databinding.CustomViewTransitCardPromptBindingImpl;
import com.cynenix.rider.databinding.FragmentAccountManagementBindingImpl;
import com.cynenix.rider.databinding.FragmentAddValuePagerBindingImpl;
import com.cynenix.rider.databinding.FragmentMyTicketsLoggedOutBindingImpl;
import com.cynenix.rider.databinding.FragmentMyTicketsNoConnectionBindingImpl;
import com.cynenix.rider.databinding.FragmentPaymentListBindingImpl;
import com.cynenix.rider.databinding.FragmentPurchaseCtaBindingImpl;
import com.cynenix.rider.databinding.FragmentTicketHubListBindingImpl;
import com.cynenix.rider.databinding.FragmentTransitCardsBindingImpl;
import com.cynenix.rider.databinding.FragmentTransitCardsLoggedOutBindingImpl;
import com.cynenix.rider.databinding.FragmentTripUtilitiesBindingImpl;
import com.cynenix.rider.databinding.ListItemAddValueBindingImpl;
import com.cynenix.rider.databinding.ListItemTransitProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. It declares no instance
 * fields, so every instance behaves identically and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout. The numbers run without gaps up to 58,
   * in the same order as the static block and the switch cases. Any new number must be positive
   * and distinct, since each one selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDSMARTBENEFITS = 2;

  private static final int LAYOUT_ACTIVITYADDTRANSITVALUE = 3;

  private static final int LAYOUT_ACTIVITYATTRIBUTIONS = 4;

  private static final int LAYOUT_ACTIVITYAUTORENEW = 5;

  private static final int LAYOUT_ACTIVITYENCRYPTIONSETUPFAIL = 6;

  private static final int LAYOUT_ACTIVITYEXPIREDRESETPASSWORDTOKEN = 7;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 8;

  private static final int LAYOUT_ACTIVITYFULLSCREENFORMACTIVITY = 9;

  private static final int LAYOUT_ACTIVITYINCOMMBARCODE = 10;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSON = 11;

  private static final int LAYOUT_ACTIVITYLOGFILTER = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNEWFEATURE = 15;

  private static final int LAYOUT_ACTIVITYNEXTTIMEARRIVAL = 16;

  private static final int LAYOUT_ACTIVITYPHONEHOME = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTCHECKOUT = 18;

  private static final int LAYOUT_ACTIVITYPROMOCODES = 19;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 20;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATIONPERMISSION = 21;

  private static final int LAYOUT_ACTIVITYRATOMA1ONBOARDING = 22;

  private static final int LAYOUT_ACTIVITYREDUCEDFAREID = 23;

  private static final int LAYOUT_ACTIVITYRETRIEVETICKETS = 24;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGS = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYSPLITPAYMENT = 27;

  private static final int LAYOUT_ACTIVITYTIMETRAVELERVIOLATION = 28;

  private static final int LAYOUT_ACTIVITYTOMSLOCK = 29;

  private static final int LAYOUT_ACTIVITYTURNDOWN = 30;

  private static final int LAYOUT_ACTIVITYUPDATEYOURAPP = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  private static final int LAYOUT_CELLABOUTUSDETAILS = 33;

  private static final int LAYOUT_CELLTRANSITPASSDETAIL = 34;

  private static final int LAYOUT_CELLTRIPUTILTIESLINK = 35;

  private static final int LAYOUT_CUSTOMVIEWADDTRANSITVALUEENTRY = 36;

  private static final int LAYOUT_CUSTOMVIEWCASHBARCODE = 37;

  private static final int LAYOUT_CUSTOMVIEWHEADERFILTERCELL = 38;

  private static final int LAYOUT_CUSTOMVIEWHOWTOSTEP = 39;

  private static final int LAYOUT_CUSTOMVIEWLISTITEMFILTERCELL = 40;

  private static final int LAYOUT_CUSTOMVIEWNEXTTIMEARRIVALRESULTCELL = 41;

  private static final int LAYOUT_CUSTOMVIEWNEXTTIMEARRIVALSTOPCELL = 42;

  /**
   * Number 43 is the one layout whose binding constructor receives an array of views rather than a
   * single View, both in internalGetViewDataBinding0 and in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_CUSTOMVIEWPURCHASEHISTORYCELL = 43;

  private static final int LAYOUT_CUSTOMVIEWRATOMA1UPGRADETOURSLIDE = 44;

  private static final int LAYOUT_CUSTOMVIEWTRANSITCARD = 45;

  private static final int LAYOUT_CUSTOMVIEWTRANSITCARDPROMPT = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 47;

  private static final int LAYOUT_FRAGMENTADDVALUEPAGER = 48;

  private static final int LAYOUT_FRAGMENTMYTICKETSLOGGEDOUT = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because getDataBinder computes
   * (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTMYTICKETSNOCONNECTION = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTLIST = 51;

  private static final int LAYOUT_FRAGMENTPURCHASECTA = 52;

  private static final int LAYOUT_FRAGMENTTICKETHUBLIST = 53;

  private static final int LAYOUT_FRAGMENTTRANSITCARDS = 54;

  private static final int LAYOUT_FRAGMENTTRANSITCARDSLOGGEDOUT = 55;

  private static final int LAYOUT_FRAGMENTTRIPUTILITIES = 56;

  private static final int LAYOUT_LISTITEMADDVALUE = 57;

  /**
   * 58 is the highest number, and (58 - 1) / 50 = 1 keeps it in the second switch. Numbers up to
   * 100 would also route there, while 101 would give 2, a block getDataBinder does not handle, so
   * it would answer null.
   */
  private static final int LAYOUT_LISTITEMTRANSITPRODUCT = 58;

  /**
   * Keys are layout resource IDs from R.layout and values are the internal numbers above. The
   * initial capacity of 58 matches the number of put calls below. Both getDataBinder overloads
   * read this table, and nothing writes to it after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // This block runs once when the class is initialized, before any of its methods can run, so
    // the table is complete by the first lookup. A second put with an existing resource ID would
    // replace the earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_smart_benefits, LAYOUT_ACTIVITYADDSMARTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_transit_value, LAYOUT_ACTIVITYADDTRANSITVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attributions, LAYOUT_ACTIVITYATTRIBUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew, LAYOUT_ACTIVITYAUTORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encryption_setup_fail, LAYOUT_ACTIVITYENCRYPTIONSETUPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expired_reset_password_token, LAYOUT_ACTIVITYEXPIREDRESETPASSWORDTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_form_activity, LAYOUT_ACTIVITYFULLSCREENFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incomm_barcode, LAYOUT_ACTIVITYINCOMMBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_permisson, LAYOUT_ACTIVITYLOCATIONPERMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_filter, LAYOUT_ACTIVITYLOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feature, LAYOUT_ACTIVITYNEWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_next_time_arrival, LAYOUT_ACTIVITYNEXTTIMEARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_home, LAYOUT_ACTIVITYPHONEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_checkout, LAYOUT_ACTIVITYPRODUCTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_codes, LAYOUT_ACTIVITYPROMOCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notification_permission, LAYOUT_ACTIVITYPUSHNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ra_to_ma1_onboarding, LAYOUT_ACTIVITYRATOMA1ONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reduced_fare_id, LAYOUT_ACTIVITYREDUCEDFAREID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_tickets, LAYOUT_ACTIVITYRETRIEVETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_settings, LAYOUT_ACTIVITYSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_payment, LAYOUT_ACTIVITYSPLITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_traveler_violation, LAYOUT_ACTIVITYTIMETRAVELERVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toms_lock, LAYOUT_ACTIVITYTOMSLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turndown, LAYOUT_ACTIVITYTURNDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_your_app, LAYOUT_ACTIVITYUPDATEYOURAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The entry's position in this block equals its internal number. The cell_, custom_view_,
    // fragment_ and list_item_ entries continue straight on from the activity_ ones, numbered 33
    // onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_about_us_details, LAYOUT_CELLABOUTUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_transit_pass_detail, LAYOUT_CELLTRANSITPASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trip_utilties_link, LAYOUT_CELLTRIPUTILTIESLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_add_transit_value_entry, LAYOUT_CUSTOMVIEWADDTRANSITVALUEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_cash_barcode, LAYOUT_CUSTOMVIEWCASHBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_header_filter_cell, LAYOUT_CUSTOMVIEWHEADERFILTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_howto_step, LAYOUT_CUSTOMVIEWHOWTOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_list_item_filter_cell, LAYOUT_CUSTOMVIEWLISTITEMFILTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_next_time_arrival_result_cell, LAYOUT_CUSTOMVIEWNEXTTIMEARRIVALRESULTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_next_time_arrival_stop_cell, LAYOUT_CUSTOMVIEWNEXTTIMEARRIVALSTOPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_purchase_history_cell, LAYOUT_CUSTOMVIEWPURCHASEHISTORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_ra_to_ma1_upgrade_tour_slide, LAYOUT_CUSTOMVIEWRATOMA1UPGRADETOURSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_transit_card, LAYOUT_CUSTOMVIEWTRANSITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_transit_card_prompt, LAYOUT_CUSTOMVIEWTRANSITCARDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_value_pager, LAYOUT_FRAGMENTADDVALUEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets_logged_out, LAYOUT_FRAGMENTMYTICKETSLOGGEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets_no_connection, LAYOUT_FRAGMENTMYTICKETSNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_list, LAYOUT_FRAGMENTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_cta, LAYOUT_FRAGMENTPURCHASECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_hub_list, LAYOUT_FRAGMENTTICKETHUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transit_cards, LAYOUT_FRAGMENTTRANSITCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transit_cards_logged_out, LAYOUT_FRAGMENTTRANSITCARDSLOGGEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_utilities, LAYOUT_FRAGMENTTRIPUTILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_value, LAYOUT_LISTITEMADDVALUE);
    // Last of the 58 puts, one per internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_transit_product, LAYOUT_LISTITEMTRANSITPRODUCT);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Every case accepts the view only when
   * its tag equals that layout's own tag string, and then passes the component and view to that
   * layout's binding constructor. Any other tag, including the tag of a different layout, ends in
   * an IllegalArgumentException that quotes the received value. getDataBinder has already rejected
   * a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch, so a number with no case leaves the switch and reaches the null
    // return at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the string constant, so a tag that is not a String, for example an
        // Integer, simply fails the match and leads to the exception below instead of a
        // ClassCastException.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates a known layout with a wrong tag
        // from an unknown layout, which getDataBinder reports as null.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSMARTBENEFITS: {
        if ("layout/activity_add_smart_benefits_0".equals(tag)) {
          return new ActivityAddSmartBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_smart_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRANSITVALUE: {
        if ("layout/activity_add_transit_value_0".equals(tag)) {
          return new ActivityAddTransitValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_transit_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTRIBUTIONS: {
        if ("layout/activity_attributions_0".equals(tag)) {
          return new ActivityAttributionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attributions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTORENEW: {
        if ("layout/activity_auto_renew_0".equals(tag)) {
          return new ActivityAutoRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENCRYPTIONSETUPFAIL: {
        if ("layout/activity_encryption_setup_fail_0".equals(tag)) {
          return new ActivityEncryptionSetupFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encryption_setup_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPIREDRESETPASSWORDTOKEN: {
        if ("layout/activity_expired_reset_password_token_0".equals(tag)) {
          return new ActivityExpiredResetPasswordTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expired_reset_password_token is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENFORMACTIVITY: {
        if ("layout/activity_full_screen_form_activity_0".equals(tag)) {
          return new ActivityFullScreenFormActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_form_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMMBARCODE: {
        if ("layout/activity_incomm_barcode_0".equals(tag)) {
          return new ActivityIncommBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incomm_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONPERMISSON: {
        if ("layout/activity_location_permisson_0".equals(tag)) {
          return new ActivityLocationPermissonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_permisson is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGFILTER: {
        if ("layout/activity_log_filter_0".equals(tag)) {
          return new ActivityLogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFEATURE: {
        if ("layout/activity_new_feature_0".equals(tag)) {
          return new ActivityNewFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEXTTIMEARRIVAL: {
        if ("layout/activity_next_time_arrival_0".equals(tag)) {
          return new ActivityNextTimeArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_next_time_arrival is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEHOME: {
        if ("layout/activity_phone_home_0".equals(tag)) {
          return new ActivityPhoneHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCHECKOUT: {
        if ("layout/activity_product_checkout_0".equals(tag)) {
          return new ActivityProductCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOCODES: {
        if ("layout/activity_promo_codes_0".equals(tag)) {
          return new ActivityPromoCodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_codes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
        if ("layout/activity_purchase_history_0".equals(tag)) {
          return new ActivityPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFICATIONPERMISSION: {
        if ("layout/activity_push_notification_permission_0".equals(tag)) {
          return new ActivityPushNotificationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATOMA1ONBOARDING: {
        if ("layout/activity_ra_to_ma1_onboarding_0".equals(tag)) {
          return new ActivityRaToMa1OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ra_to_ma1_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDUCEDFAREID: {
        if ("layout/activity_reduced_fare_id_0".equals(tag)) {
          return new ActivityReducedFareIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reduced_fare_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVETICKETS: {
        if ("layout/activity_retrieve_tickets_0".equals(tag)) {
          return new ActivityRetrieveTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYSETTINGS: {
        if ("layout/activity_security_settings_0".equals(tag)) {
          return new ActivitySecuritySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLITPAYMENT: {
        if ("layout/activity_split_payment_0".equals(tag)) {
          return new ActivitySplitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_split_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMETRAVELERVIOLATION: {
        if ("layout/activity_time_traveler_violation_0".equals(tag)) {
          return new ActivityTimeTravelerViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_traveler_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOMSLOCK: {
        if ("layout/activity_toms_lock_0".equals(tag)) {
          return new ActivityTomsLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toms_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTURNDOWN: {
        if ("layout/activity_turndown_0".equals(tag)) {
          return new ActivityTurndownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turndown is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEYOURAPP: {
        if ("layout/activity_update_your_app_0".equals(tag)) {
          return new ActivityUpdateYourAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_your_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLABOUTUSDETAILS: {
        if ("layout/cell_about_us_details_0".equals(tag)) {
          return new CellAboutUsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_about_us_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTRANSITPASSDETAIL: {
        if ("layout/cell_transit_pass_detail_0".equals(tag)) {
          return new CellTransitPassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_transit_pass_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTRIPUTILTIESLINK: {
        if ("layout/cell_trip_utilties_link_0".equals(tag)) {
          return new CellTripUtiltiesLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_trip_utilties_link is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWADDTRANSITVALUEENTRY: {
        if ("layout/custom_view_add_transit_value_entry_0".equals(tag)) {
          return new CustomViewAddTransitValueEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_add_transit_value_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCASHBARCODE: {
        if ("layout/custom_view_cash_barcode_0".equals(tag)) {
          return new CustomViewCashBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_cash_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWHEADERFILTERCELL: {
        if ("layout/custom_view_header_filter_cell_0".equals(tag)) {
          return new CustomViewHeaderFilterCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_header_filter_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWHOWTOSTEP: {
        if ("layout/custom_view_howto_step_0".equals(tag)) {
          return new CustomViewHowtoStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_howto_step is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWLISTITEMFILTERCELL: {
        if ("layout/custom_view_list_item_filter_cell_0".equals(tag)) {
          return new CustomViewListItemFilterCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_list_item_filter_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWNEXTTIMEARRIVALRESULTCELL: {
        if ("layout/custom_view_next_time_arrival_result_cell_0".equals(tag)) {
          return new CustomViewNextTimeArrivalResultCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_next_time_arrival_result_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWNEXTTIMEARRIVALSTOPCELL: {
        if ("layout/custom_view_next_time_arrival_stop_cell_0".equals(tag)) {
          return new CustomViewNextTimeArrivalStopCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_next_time_arrival_stop_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPURCHASEHISTORYCELL: {
        if ("layout/custom_view_purchase_history_cell_0".equals(tag)) {
          // This layout's binding takes an array of root views. The single-view path wraps its one
          // view in a new one-element array, so the same constructor serves both this method and
          // the View[] overload of getDataBinder.
          return new CustomViewPurchaseHistoryCellBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_view_purchase_history_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWRATOMA1UPGRADETOURSLIDE: {
        if ("layout/custom_view_ra_to_ma1_upgrade_tour_slide_0".equals(tag)) {
          return new CustomViewRaToMa1UpgradeTourSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_ra_to_ma1_upgrade_tour_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWTRANSITCARD: {
        if ("layout/custom_view_transit_card_0".equals(tag)) {
          return new CustomViewTransitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_transit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWTRANSITCARDPROMPT: {
        if ("layout/custom_view_transit_card_prompt_0".equals(tag)) {
          return new CustomViewTransitCardPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_transit_card_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
        if ("layout/fragment_account_management_0".equals(tag)) {
          return new FragmentAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVALUEPAGER: {
        if ("layout/fragment_add_value_pager_0".equals(tag)) {
          return new FragmentAddValuePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_value_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTICKETSLOGGEDOUT: {
        if ("layout/fragment_my_tickets_logged_out_0".equals(tag)) {
          return new FragmentMyTicketsLoggedOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tickets_logged_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTICKETSNOCONNECTION: {
        if ("layout/fragment_my_tickets_no_connection_0".equals(tag)) {
          return new FragmentMyTicketsNoConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tickets_no_connection is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. For the numbers getDataBinder sends here this
    // cannot happen, since each value from 1 to 50 has a case above.
    return null;
  }

  /**
   * Follows the same tag-check-then-construct pattern as internalGetViewDataBinding0, for internal
   * numbers 51 through 58, the eight layouts beyond the first block of fifty.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTPAYMENTLIST: {
        if ("layout/fragment_payment_list_0".equals(tag)) {
          return new FragmentPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASECTA: {
        if ("layout/fragment_purchase_cta_0".equals(tag)) {
          return new FragmentPurchaseCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETHUBLIST: {
        if ("layout/fragment_ticket_hub_list_0".equals(tag)) {
          return new FragmentTicketHubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_hub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSITCARDS: {
        if ("layout/fragment_transit_cards_0".equals(tag)) {
          return new FragmentTransitCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transit_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSITCARDSLOGGEDOUT: {
        if ("layout/fragment_transit_cards_logged_out_0".equals(tag)) {
          return new FragmentTransitCardsLoggedOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transit_cards_logged_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPUTILITIES: {
        if ("layout/fragment_trip_utilities_0".equals(tag)) {
          return new FragmentTripUtilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_utilities is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDVALUE: {
        if ("layout/list_item_add_value_0".equals(tag)) {
          return new ListItemAddValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSITPRODUCT: {
        if ("layout/list_item_transit_product_0".equals(tag)) {
          return new ListItemTransitProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transit_product is invalid. Received: " + tag);
      }
    }
    // As in the first method, this null return needs a number with no case, and 51 to 58 all have
    // one.
    return null;
  }

  /**
   * Returns a binding for a single root view inflated from layoutId, or null when layoutId is not
   * in INTERNAL_LAYOUT_ID_LOOKUP. A null tag throws RuntimeException before any comparison, and a
   * non-null tag that does not match the layout throws IllegalArgumentException from the dispatch
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that is absent from the table yields 0, the SparseIntArray default, which the
    // next check treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; the dispatch methods compare it with the expected tag
      // string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot pass any tag comparison, so the method fails with
        // RuntimeException instead of returning null for a layout it does know.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal numbers into blocks of fifty, one block per dispatch method.
      // Subtracting 1 first keeps 50 in block 0: (50 - 1) / 50 = 0, while (51 - 1) / 50 = 1 and
      // (58 - 1) / 50 = 1. localizedLayoutId is positive here, so the quotient is never negative.
      int maxChecksRemaining = (localizedLayoutId - 1) / 50;
      if (maxChecksRemaining == 0) {
        // Numbers 1 to 50 go to the first switch, and its result is returned as is, including any
        // null or exception it produces.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 58 go to the second switch. There is no branch for block 2 or higher, so
      // such a number would fall through to the null return.
      if (maxChecksRemaining == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. Of this mapper's layouts only
   * custom_view_purchase_history_cell is accepted here; any other known layout yields null, and an
   * unknown one does too.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before any lookup, which keeps the views[0] index
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the binding constructor
      // without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a missing tag on the first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists a single case, so every other internal number skips it and reaches the
      // final null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMVIEWPURCHASEHISTORYCELL: {
          // The tag string and constructor match those for number 43 in
          // internalGetViewDataBinding0, except that the caller's whole array is passed on instead
          // of a one-element wrapper.
          if ("layout/custom_view_purchase_history_cell_0".equals(tag)) {
            return new CustomViewPurchaseHistoryCellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_view_purchase_history_cell is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for an unknown layoutId, since the table lookup then gives 0 and the positive
    // check fails.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource ID, the reverse of the tag checks in the
   * dispatch methods. For example, "layout/activity_login_0" yields R.layout.activity_login. A
   * null tag or an unrecognized string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before InnerLayoutIdLookup is touched, so that holder class is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers the holder's class initialization,
    // which fills the map. The result is a boxed Integer, so a missing key gives null rather than
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; unboxing a null Integer directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a bindable-property number, such as "stepLabel" for 2.
   * SparseArray.get returns null for a key that was never put, so any number outside 0 to 4 yields
   * null, which is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other packages alongside this one. A new list and new mapper
   * instances are created on every call, and nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper from the data binding library's own base adapters package; the other two come
    // from sibling packages of this application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cynenix.keyvaluestore.DataBinderMapperImpl());
    result.add(new com.cynenix.layout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-name table in a nested class, so the JVM builds it only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl is initialized. Capacity
   * 5 matches its five entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Number 0 is registered as "_all"; numbers 1 to 4 follow in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "fontProvider");
      sKeys.put(2, "stepLabel");
      sKeys.put(3, "stepNumber");
      sKeys.put(4, "style");
    }
  }

  /**
   * Holder for the tag-to-resource-ID map used by getLayoutId, initialized lazily on first access
   * like InnerBrLookup. Its keys are the same strings that the dispatch methods compare against.
   * As long as the two lists are kept in step, a tag that getLayoutId resolves is one that
   * getDataBinder also accepts for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is the layout name with the prefix "layout/" and the suffix "_0", the exact form
      // the switch cases test. A tag spelled any other way, for instance without the suffix, is
      // not found, and getLayoutId returns 0.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_smart_benefits_0", R.layout.activity_add_smart_benefits);
      sKeys.put("layout/activity_add_transit_value_0", R.layout.activity_add_transit_value);
      sKeys.put("layout/activity_attributions_0", R.layout.activity_attributions);
      sKeys.put("layout/activity_auto_renew_0", R.layout.activity_auto_renew);
      sKeys.put("layout/activity_encryption_setup_fail_0", R.layout.activity_encryption_setup_fail);
      sKeys.put("layout/activity_expired_reset_password_token_0", R.layout.activity_expired_reset_password_token);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_full_screen_form_activity_0", R.layout.activity_full_screen_form_activity);
      sKeys.put("layout/activity_incomm_barcode_0", R.layout.activity_incomm_barcode);
      sKeys.put("layout/activity_location_permisson_0", R.layout.activity_location_permisson);
      sKeys.put("layout/activity_log_filter_0", R.layout.activity_log_filter);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_feature_0", R.layout.activity_new_feature);
      sKeys.put("layout/activity_next_time_arrival_0", R.layout.activity_next_time_arrival);
      sKeys.put("layout/activity_phone_home_0", R.layout.activity_phone_home);
      sKeys.put("layout/activity_product_checkout_0", R.layout.activity_product_checkout);
      sKeys.put("layout/activity_promo_codes_0", R.layout.activity_promo_codes);
      sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
      sKeys.put("layout/activity_push_notification_permission_0", R.layout.activity_push_notification_permission);
      sKeys.put("layout/activity_ra_to_ma1_onboarding_0", R.layout.activity_ra_to_ma1_onboarding);
      sKeys.put("layout/activity_reduced_fare_id_0", R.layout.activity_reduced_fare_id);
      sKeys.put("layout/activity_retrieve_tickets_0", R.layout.activity_retrieve_tickets);
      sKeys.put("layout/activity_security_settings_0", R.layout.activity_security_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_split_payment_0", R.layout.activity_split_payment);
      sKeys.put("layout/activity_time_traveler_violation_0", R.layout.activity_time_traveler_violation);
      sKeys.put("layout/activity_toms_lock_0", R.layout.activity_toms_lock);
      sKeys.put("layout/activity_turndown_0", R.layout.activity_turndown);
      sKeys.put("layout/activity_update_your_app_0", R.layout.activity_update_your_app);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/cell_about_us_details_0", R.layout.cell_about_us_details);
      sKeys.put("layout/cell_transit_pass_detail_0", R.layout.cell_transit_pass_detail);
      sKeys.put("layout/cell_trip_utilties_link_0", R.layout.cell_trip_utilties_link);
      sKeys.put("layout/custom_view_add_transit_value_entry_0", R.layout.custom_view_add_transit_value_entry);
      sKeys.put("layout/custom_view_cash_barcode_0", R.layout.custom_view_cash_barcode);
      sKeys.put("layout/custom_view_header_filter_cell_0", R.layout.custom_view_header_filter_cell);
      sKeys.put("layout/custom_view_howto_step_0", R.layout.custom_view_howto_step);
      sKeys.put("layout/custom_view_list_item_filter_cell_0", R.layout.custom_view_list_item_filter_cell);
      sKeys.put("layout/custom_view_next_time_arrival_result_cell_0", R.layout.custom_view_next_time_arrival_result_cell);
      sKeys.put("layout/custom_view_next_time_arrival_stop_cell_0", R.layout.custom_view_next_time_arrival_stop_cell);
      sKeys.put("layout/custom_view_purchase_history_cell_0", R.layout.custom_view_purchase_history_cell);
      sKeys.put("layout/custom_view_ra_to_ma1_upgrade_tour_slide_0", R.layout.custom_view_ra_to_ma1_upgrade_tour_slide);
      sKeys.put("layout/custom_view_transit_card_0", R.layout.custom_view_transit_card);
      sKeys.put("layout/custom_view_transit_card_prompt_0", R.layout.custom_view_transit_card_prompt);
      sKeys.put("layout/fragment_account_management_0", R.layout.fragment_account_management);
      sKeys.put("layout/fragment_add_value_pager_0", R.layout.fragment_add_value_pager);
      sKeys.put("layout/fragment_my_tickets_logged_out_0", R.layout.fragment_my_tickets_logged_out);
      sKeys.put("layout/fragment_my_tickets_no_connection_0", R.layout.fragment_my_tickets_no_connection);
      sKeys.put("layout/fragment_payment_list_0", R.layout.fragment_payment_list);
      sKeys.put("layout/fragment_purchase_cta_0", R.layout.fragment_purchase_cta);
      sKeys.put("layout/fragment_ticket_hub_list_0", R.layout.fragment_ticket_hub_list);
      sKeys.put("layout/fragment_transit_cards_0", R.layout.fragment_transit_cards);
      sKeys.put("layout/fragment_transit_cards_logged_out_0", R.layout.fragment_transit_cards_logged_out);
      sKeys.put("layout/fragment_trip_utilities_0", R.layout.fragment_trip_utilities);
      sKeys.put("layout/list_item_add_value_0", R.layout.list_item_add_value);
      // Last of the 58 entries. The tag strings are all distinct, so the map holds one key per
      // internal layout number and no put overwrites another.
      sKeys.put("layout/list_item_transit_product_0", R.layout.list_item_transit_product);
    }
  }
}
