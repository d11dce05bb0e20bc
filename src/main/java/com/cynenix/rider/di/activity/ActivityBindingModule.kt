/*
 * Registers the rider app's activities with dagger-android. For each abstract method here, the
 * annotation processor generates a per-activity subcomponent and adds its injector factory to the
 * map that AndroidInjection looks up by the activity's runtime class. When an activity asks to be
 * injected, Dagger finds the factory keyed by that class, builds a fresh subcomponent and fills
 * the activity's @Inject fields. No method is ever called by hand; the list of return types is the
 * whole contract. An activity left off it cannot be injected, and binding the same class twice
 * fails at compile time with a duplicate map key.
 */
package com.cynenix.rider.di.activity

import com.cynenix.rider.account.ui.AboutUsActivity
import com.cynenix.rider.account.ui.AttributionsActivity
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.DeviceLockActivity
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity
import com.cynenix.rider.account.ui.ForgotPasswordActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity
import com.cynenix.rider.account.ui.PhoneHomeActivity
import com.cynenix.rider.account.ui.PromoCodesActivity
import com.cynenix.rider.account.ui.ReducedFareIdActivity
import com.cynenix.rider.account.ui.ResetPasswordActivity
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity
import com.cynenix.rider.account.ui.TurndownActivity
import com.cynenix.rider.account.ui.UpdateInfoActivity
import com.cynenix.rider.account.ui.UpdateYourAppActivity
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity
import com.cynenix.rider.checkout.ProductCheckoutActivity
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity
import com.cynenix.rider.ftux.screens.LocationPermissionActivity
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity
import com.cynenix.rider.ftux.screens.SplashActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity
import com.cynenix.rider.payment.ui.AutomaticPaymentListActivity
import com.cynenix.rider.payment.ui.CreditCardActivity
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity
import com.cynenix.rider.payment.ui.PayPalDetailsActivity
import com.cynenix.rider.payment.ui.PaymentListActivity
import com.cynenix.rider.payment.ui.SplitPaymentActivity
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity
import com.cynenix.rider.tickethub.ActivityLogFilterActivity
import com.cynenix.rider.tickethub.PurchaseHistoryActivity
import com.cynenix.rider.tickethub.RetrieveTicketsActivity
import com.cynenix.rider.ticketing.flash.FlashPassActivity
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import com.cynenix.rider.transitcard.AddTransitValueActivity
import com.cynenix.rider.transitcard.AutoRenewActivity
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity
import com.cynenix.rider.webview.WebViewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(subcomponents = [])
abstract class ActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeWebViewActivity(): WebViewActivity

    /**
     * CynenixBaseActivity restarts at SplashActivity on a forced logout, so the splash screen
     * needs this binding to be injected on that path.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSplashActivity(): SplashActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesLocationPermissionActivity(): LocationPermissionActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPushNotificationPermissionActivity(): PushNotificationPermissionActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeLoginActivity(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPhoneHomeActivity(): PhoneHomeActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesUpdateYourAppActivity(): UpdateYourAppActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesDeviceLockActivity(): DeviceLockActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesEncryptionSetupFailActivity(): EncryptionSetupFailActivity

    /**
     * Dagger keys the binding on the return type only, so this supplies the injector for
     * ForgotPasswordActivity whatever the method is called. The method name only shapes the
     * generated subcomponent's class name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesResetPasswordActivity(): ForgotPasswordActivity

    /**
     * Keyed on ResetPasswordActivity, the return type, not on the method name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesNewPasswordActivity(): ResetPasswordActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesExpiredResetPasswordTokenActivity(): ExpiredResetPasswordTokenActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesTicketSelectionActivity(): TicketSelectionActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPayPalDetailsActivity(): PayPalDetailsActivity

    /**
     * Keyed on CreditCardPurchaseActivity; the method name is not part of the map key.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesAddCardForPurchaseActivity(): CreditCardPurchaseActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesSplitPaymentActivity(): SplitPaymentActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPaymentListActivity(): PaymentListActivity

    /**
     * Keyed on CreditCardActivity, the return type.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesAddPaymentActivity(): CreditCardActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesAutomaticPaymentListActivity(): AutomaticPaymentListActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPromoCodesActivity(): PromoCodesActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesFlashPassActivity(): FlashPassActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesNextTimeArrivalsActivity(): NextTimeArrivalActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesAutoRenewActivity(): AutoRenewActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesAddSmartBenefitsActivity(): AddSmartBenefitsActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesNewFeatureOnboardingActivity(): NewFeatureOnboardingActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesAddTransitCardValueActivity(): AddTransitValueActivity

    /**
     * Keyed on RaToMa1UpgradeTourActivity; the method name plays no part in lookup.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesRa1ToMa1RedesignTourActivity(): RaToMa1UpgradeTourActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesRetrieveTicketsActivity(): RetrieveTicketsActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesPurchaseHistoryActivity(): PurchaseHistoryActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesProductCheckoutActivity(): ProductCheckoutActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesTimeTravelerViolationActivity(): TimeTravelerViolationActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesActivityLogFilterActivity(): ActivityLogFilterActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributesTurndownActivity(): TurndownActivity

    /**
     * Lookup uses the class alone, so the sub-package this activity lives in makes no difference.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeBarcodeActivity(): InCommBarcodeActivity

    /**
     * CynenixBaseActivity checks for NavigationActivity by type to choose its toolbar and status
     * bar colours. Whatever class is bound here also gets that styling.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeAgencyNavigationActivity(): NavigationActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeAddReducedFareIdActivityInjector(): ReducedFareIdActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeAboutUsActivityInjector(): AboutUsActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeCreateActivityInjector(): CreateAccountActivity

    /**
     * Keyed on AttributionsActivity, the return type.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeLicenseActivityInjector(): AttributionsActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeUpdateInfoActivityInjector(): UpdateInfoActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeChangePasswordActivityInjector(): ChangePasswordActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSecSettingsActivity(): SecuritySettingsActivity

    /**
     * A new activity needs another method like this with both annotations. Without it, injection
     * fails at run time with no injector factory bound for that class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeDisplayOnlyFormActivity(): DisplayOnlyFormActivity
}
