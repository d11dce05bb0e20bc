package com.cynenix.rider.di.app;

import android.content.Context;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.payment.CreditCardFragment;
import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.rider.account.ui.AboutUsActivity;
import com.cynenix.rider.account.ui.AttributionsActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity;
import com.cynenix.rider.account.ui.DeviceLockActivity;
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity;
import com.cynenix.rider.account.ui.ForgotPasswordActivity;
import com.cynenix.rider.account.ui.LoginActivity;
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;
import com.cynenix.rider.account.ui.PhoneHomeActivity;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.ReducedFareIdActivity;
import com.cynenix.rider.account.ui.ResetPasswordActivity;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.account.ui.TurndownActivity;
import com.cynenix.rider.account.ui.UpdateInfoActivity;
import com.cynenix.rider.account.ui.UpdateYourAppActivity;
import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;
import com.cynenix.rider.checkout.ProductCheckoutActivity;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayCacheFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayItemModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentProcessorModuleFactory;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeCreateActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddPaymentActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAutoRenewActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesDeviceLockActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_release;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release;
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;
import com.cynenix.rider.ftux.screens.LocationPermissionActivity;
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity;
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.navigation.NavigationActivity;
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;
import com.cynenix.rider.payment.ui.AutomaticPaymentListActivity;
import com.cynenix.rider.payment.ui.CreditCardActivity;
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivity;
import com.cynenix.rider.payment.ui.PaymentListActivity;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.payment.ui.SplitPaymentActivity;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;
import com.cynenix.rider.sync.DataSyncIntentService;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;
import com.cynenix.rider.tickethub.ActivityLogFilterActivity;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;
import com.cynenix.rider.transitcard.AddTransitValueActivity;
import com.cynenix.rider.transitcard.AutoRenewActivity;
import com.cynenix.rider.transitcard.fragment.TransitCardFragment;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutFragment;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultFragment;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import com.cynenix.rider.webview.WebViewActivity;
import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ticketing.menu.DisplayItemModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the implementation of AppComponent. Its private inner class does the wiring, so the outer
 * class only serves as the entry point by name.
 */
public final class DaggerAppComponent {

  /**
   * Keeps the app-wide providers and one subcomponent factory provider for each activity,
   * fragment, service and receiver that takes members injection. The methods below build objects
   * on demand from these providers. None of them caches what it builds in a field.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each of these fields holds the factory for a subcomponent that injects exactly one class.
     * The key each field is filed under is set in the map built below, not by the field name. A
     * field that is never added to that map is never reached through Android injection.
     */
    private Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.Factory> accountManagementFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent.Factory> activityLogFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.Factory> addSmartBenefitsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent.Factory> addTransitValueActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent.Factory> attributionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent.Factory> autoRenewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent.Factory> automaticPaymentListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent.Factory> creditCardPurchaseActivitySubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent.Factory> dataSyncIntentServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.Factory> deviceLockActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.Factory> displayOnlyFormActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.Factory> encryptionSetupFailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent.Factory> expiredResetPasswordTokenActivitySubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent.Factory> firebaseCloudMessagingServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.Factory> flashPassActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.Factory> inCommBarcodeActivitySubcomponentFactoryProvider;

    private Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.Factory> localeChangedBroadcastReceiverSubcomponentFactoryProvider;

    /**
     * The context from this provider is passed to both the network status provider and the payment
     * processor module below.
     */
    private Provider<Context> providesContextProvider;
    private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;
    /**
     * This is the only final module field shown. It is passed directly into the network status
     * factory call rather than being wrapped in a provider.
     */
    private final AppModule appModule;

    /**
     * Maps each injectable class to the provider of its injector factory. Keys are whole Class
     * objects. Dagger's dispatching injector looks up an instance's exact runtime class, so a
     * subclass of a listed activity or fragment needs its own entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 60 matches the 60 put calls that follow: 44 activities, 1 broadcast
      // receiver, 13 fragments and 2 services. Adding or removing an entry without changing this
      // number still builds a correct map, because the number only pre-sizes the builder.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(60)
          .put(NavigationActivity.class,
              (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class,
              (Provider) splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class,
              (Provider) loginActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class,
              (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(CreateAccountActivity.class,
              (Provider) createAccountActivitySubcomponentFactoryProvider)
          .put(AboutUsActivity.class,
              (Provider) aboutUsActivitySubcomponentFactoryProvider)
          .put(AttributionsActivity.class,
              (Provider) attributionsActivitySubcomponentFactoryProvider)
          .put(UpdateInfoActivity.class,
              (Provider) updateInfoActivitySubcomponentFactoryProvider)
          .put(ReducedFareIdActivity.class,
              (Provider) reducedFareIdActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(SecuritySettingsActivity.class,
              (Provider) securitySettingsActivitySubcomponentFactoryProvider)
          .put(CreditCardActivity.class,
              (Provider) creditCardActivitySubcomponentFactoryProvider)
          .put(CreditCardPurchaseActivity.class,
              (Provider) creditCardPurchaseActivitySubcomponentFactoryProvider)
          .put(SplitPaymentActivity.class,
              (Provider) splitPaymentActivitySubcomponentFactoryProvider)
          .put(PaymentListActivity.class,
              (Provider) paymentListActivitySubcomponentFactoryProvider)
          .put(AutomaticPaymentListActivity.class,
              (Provider) automaticPaymentListActivitySubcomponentFactoryProvider)
          .put(PayPalDetailsActivity.class,
              (Provider) payPalDetailsActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class,
              (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class,
              (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(ExpiredResetPasswordTokenActivity.class,
              (Provider) expiredResetPasswordTokenActivitySubcomponentFactoryProvider)
          .put(TicketSelectionActivity.class,
              (Provider) ticketSelectionActivitySubcomponentFactoryProvider)
          .put(ProductCheckoutActivity.class,
              (Provider) productCheckoutActivitySubcomponentFactoryProvider)
          .put(PurchaseHistoryActivity.class,
              (Provider) purchaseHistoryActivitySubcomponentFactoryProvider)
          .put(RetrieveTicketsActivity.class,
              (Provider) retrieveTicketsActivitySubcomponentFactoryProvider)
          .put(FlashPassActivity.class,
              (Provider) flashPassActivitySubcomponentFactoryProvider)
          .put(UpdateYourAppActivity.class,
              (Provider) updateYourAppActivitySubcomponentFactoryProvider)
          .put(PhoneHomeActivity.class,
              (Provider) phoneHomeActivitySubcomponentFactoryProvider)
          .put(NewFeatureOnboardingActivity.class,
              (Provider) newFeatureOnboardingActivitySubcomponentFactoryProvider)
          .put(TurndownActivity.class,
              (Provider) turndownActivitySubcomponentFactoryProvider)
          .put(NextTimeArrivalActivity.class,
              (Provider) nextTimeArrivalActivitySubcomponentFactoryProvider)
          .put(TimeTravelerViolationActivity.class,
              (Provider) timeTravelerViolationActivitySubcomponentFactoryProvider)
          .put(DeviceLockActivity.class,
              (Provider) deviceLockActivitySubcomponentFactoryProvider)
          .put(LocationPermissionActivity.class,
              (Provider) locationPermissionActivitySubcomponentFactoryProvider)
          .put(EncryptionSetupFailActivity.class,
              (Provider) encryptionSetupFailActivitySubcomponentFactoryProvider)
          .put(AddSmartBenefitsActivity.class,
              (Provider) addSmartBenefitsActivitySubcomponentFactoryProvider)
          .put(PromoCodesActivity.class,
              (Provider) promoCodesActivitySubcomponentFactoryProvider)
          .put(RaToMa1UpgradeTourActivity.class,
              (Provider) raToMa1UpgradeTourActivitySubcomponentFactoryProvider)
          .put(DisplayOnlyFormActivity.class,
              (Provider) displayOnlyFormActivitySubcomponentFactoryProvider)
          .put(InCommBarcodeActivity.class,
              (Provider) inCommBarcodeActivitySubcomponentFactoryProvider)
          .put(AddTransitValueActivity.class,
              (Provider) addTransitValueActivitySubcomponentFactoryProvider)
          .put(ActivityLogFilterActivity.class,
              (Provider) activityLogFilterActivitySubcomponentFactoryProvider)
          .put(AutoRenewActivity.class,
              (Provider) autoRenewActivitySubcomponentFactoryProvider)
          .put(PushNotificationPermissionActivity.class,
              (Provider) pushNotificationPermissionActivitySubcomponentFactoryProvider)
          .put(LocaleChangedBroadcastReceiver.class,
              (Provider) localeChangedBroadcastReceiverSubcomponentFactoryProvider)
          .put(AccountManagementFragment.class,
              (Provider) accountManagementFragmentSubcomponentFactoryProvider)
          .put(PaymentListFragment.class,
              (Provider) paymentListFragmentSubcomponentFactoryProvider)
          .put(CreditCardFragment.class,
              (Provider) creditCardFragmentSubcomponentFactoryProvider)
          .put(PayPalDetailsFragment.class,
              (Provider) payPalDetailsFragmentSubcomponentFactoryProvider)
          .put(SecurityProtectedDialogFragment.class,
              (Provider) securityProtectedDialogFragmentSubcomponentFactoryProvider)
          .put(PurchaseCtaFragment.class,
              (Provider) purchaseCtaFragmentSubcomponentFactoryProvider)
          .put(MyTicketsLoggedOutFragment.class,
              (Provider) myTicketsLoggedOutFragmentSubcomponentFactoryProvider)
          .put(TicketHubListFragment.class,
              (Provider) ticketHubListFragmentSubcomponentFactoryProvider)
          .put(ProductSelectionFragment.class,
              (Provider) productSelectionFragmentSubcomponentFactoryProvider)
          .put(MyTicketsNoConnectionFragment.class,
              (Provider) myTicketsNoConnectionFragmentSubcomponentFactoryProvider)
          .put(TripUtilitiesFragment.class,
              (Provider) tripUtilitiesFragmentSubcomponentFactoryProvider)
          .put(NextTimeArrivalResultFragment.class,
              (Provider) nextTimeArrivalResultFragmentSubcomponentFactoryProvider)
          .put(TransitCardFragment.class,
              (Provider) transitCardFragmentSubcomponentFactoryProvider)
          .put(TransitCardLoggedOutFragment.class,
              (Provider) transitCardLoggedOutFragmentSubcomponentFactoryProvider)
          .put(DataSyncIntentService.class,
              (Provider) dataSyncIntentServiceSubcomponentFactoryProvider)
          .put(FirebaseCloudMessagingService.class,
              (Provider) firebaseCloudMessagingServiceSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a fresh map and a fresh injector on every call. The empty map passed second is the
     * string-keyed table, so class keys are the only way a factory is found. An instance whose
     * class is not among the 60 keys cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The module method is given the current value of the context provider. Nothing here keeps the
     * result, so whether callers share one instance depends entirely on the module.
     */
    private NetworkStatusProvider networkStatusProvider() {
      return AppModule_ProvidesNetworkStatusProviderFactory.providesNetworkStatusProvider(appModule, providesContextProvider.get());
    }

    /**
     * The arguments must follow the factory method's parameter order: module, context, payment
     * repository, payment asset provider. Each provider is read at call time, so this method sees
     * whatever each provider yields at that moment.
     */
    private PaymentProcessorModule paymentProcessorModule() {
      return PaymentDaggerModule_ProvidePaymentProcessorModuleFactory.providePaymentProcessorModule(paymentDaggerModule, providesContextProvider.get(), providePaymentRepositoryProvider.get(), providePaymentAssetProvider.get());
    }

    /**
     * Reads the catalog DAO and phrase manager from their providers on every call. Callers that
     * need one shared display item module must hold on to the result themselves.
     */
    private DisplayItemModule displayItemModule() {
      return CatalogDaggerModule_ProvideDisplayItemModuleFactory.provideDisplayItemModule(catalogDaggerModule, provideCatalogDaoProvider.get(), providesPhraseManagerProvider.get());
    }

    /**
     * Calls displayItemModule() again rather than reusing an earlier result. Each cache request
     * therefore asks the catalog module for a new display item module first.
     */
    private DisplayItemCache displayItemCache() {
      return CatalogDaggerModule_ProvideDisplayCacheFactory.provideDisplayCache(catalogDaggerModule, displayItemModule());
    }

    /**
     * Created with the constructor directly, not through a factory. The arguments must stay in the
     * constructor's order: configuration manager, phrase manager, default font, currency
     * formatter, display item module, feature manager. The display item module comes from a fresh
     * call to displayItemModule(), not from the cache method above.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(provideConfigurationManagerProvider.get(), providesPhraseManagerProvider.get(), defaultFontProvider.get(), providesCurrencyFormatterProvider.get(), displayItemModule(), provideFeatureManagerProvider.get());
    }

  }
}
