package com.cynenix.rider.di.app;

import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule_DefaultFontProviderFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationServiceFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideFeatureManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesInsecureStoreFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesRegistrationServiceFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesSetupOrchestratorFactory;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideNoAuthRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideUnencryptedRetrofitFactory;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidePhraseServiceFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseManagerFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesLocationManagerFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideAppIdUpgraderFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa2ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule_ProvidesTimberReportingTreeFactory;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeCreateActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLoginActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSecSettingsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeWebViewActivity$rider_release;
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
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesLocationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewPasswordActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentListActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPhoneHomeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesProductCheckoutActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesSplitPaymentActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTicketSelectionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTurndownActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPasswordDialog$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPaymentListFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesProductSelectionFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPurchaseCta$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTransitCardFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule_ProvidesEventTrackersListFactory;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.transitcard.di.TransitCardDaggerModule;
import com.cynenix.ui.font.FontProvider;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the app-wide component. Bindings wrapped in DoubleCheck keep one instance for as long as
 * the AppComponentImpl that owns them. A second component instance would get its own set.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by keeping one provider per binding in a field. Each subcomponent
     * factory is handed appComponentImpl, the parent whose bindings it draws on.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each subcomponent factory field serves exactly one activity, fragment, service or
         * broadcast receiver. The outer type names the binding method that declared it, and that
         * name can differ from the subcomponent's own name.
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

        /**
         * Memoized: one FontProvider per component, built from context alone on first use.
         */
        private Provider<FontProvider> defaultFontProvider;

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
         * Memoized. Depends on the scheduler and on both upgrade-event bindings, so its first
         * get() builds the app ID manager and both events as well.
         */
        private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;

        /**
         * Assigns every provider field exactly once and must finish before any field is read. A
         * get() on a field not yet assigned throws NullPointerException. No object is constructed
         * here. DoubleCheck and the factories only store providers, so the real work happens on
         * the first get() of each binding.
         */
        private void initialize(final AppModule appModule, final CatalogDaggerModule catalogDaggerModule,
                final CheckoutDaggerModule checkoutDaggerModule,
                final CommonUtilityDaggerModule commonUtilityDaggerModule,
                final ConfigurationDaggerModule configurationDaggerModule,
                final EncryptionClientDaggerModule encryptionClientDaggerModule,
                final EncryptionEngineModule encryptionEngineModule,
                final FirstLaunchDaggerModule firstLaunchDaggerModule,
                final LayoutsDaggerModule layoutsDaggerModule,
                final OAuthNetworkModule oAuthNetworkModule,
                final OrderHistoryDaggerModule orderHistoryDaggerModule,
                final PaymentDaggerModule paymentDaggerModule,
                final PhraseDaggerModule phraseDaggerModule,
                final PurchaseDaggerModule purchaseDaggerModule,
                final PushMessagingDaggerModule pushMessagingDaggerModule,
                final RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule,
                final SecurityDaggerModule securityDaggerModule,
                final TicketDaggerModule ticketDaggerModule,
                final ThirdPartyDaggerModule thirdPartyDaggerModule,
                final TrackingDaggerModule trackingDaggerModule,
                final TransitCardDaggerModule transitCardDaggerModule,
                final TripUtilitiesDaggerModule tripUtilitiesDaggerModule,
                final UpgradeDaggerModule upgradeDaggerModule, final UserDaggerModule userDaggerModule,
                final UserSecuritySettingDaggerModule userSecuritySettingDaggerModule,
                final VariantDaggerModule variantDaggerModule) {
            // Subcomponent factory providers are not memoized: each get() builds a new factory
            // around appComponentImpl and none is cached. They sit ahead of the module-backed
            // providers, but nothing further down reads them, so their order relative to those
            // lines has no effect. The factory type is named after the nested subcomponent, while
            // the module class is named after the binding method. Here the subcomponent is
            // NavigationActivity and the method is ContributeAgencyNavigationActivity.
            this.navigationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent.Factory get() {
                    return new NavigationActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent.Factory get() {
                    return new SplashActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent.Factory get() {
                    return new LoginActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent.Factory get() {
                    return new WebViewActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.createAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent.Factory get() {
                    return new CreateAccountActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.aboutUsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent.Factory get() {
                    return new AboutUsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is AttributionsActivity, but the binding method is
            // ContributeLicenseActivityInjector. Search by either name.
            this.attributionsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent.Factory get() {
                    return new AttributionsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.updateInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent.Factory get() {
                    return new UpdateInfoActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is ReducedFareIdActivity, while the binding method is
            // ContributeAddReducedFareIdActivityInjector.
            this.reducedFareIdActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent.Factory get() {
                    return new ReducedFareIdActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent.Factory get() {
                    return new ChangePasswordActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is SecuritySettingsActivity, while the binding method is
            // ContributeSecSettingsActivity.
            this.securitySettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent.Factory get() {
                    return new SecuritySettingsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The activity subcomponent is CreditCardActivity, bound through
            // ContributesAddPaymentActivity. The fragment with the same stem is bound separately,
            // further down.
            this.creditCardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent.Factory get() {
                    return new CreditCardActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.creditCardPurchaseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent.Factory get() {
                    return new CreditCardPurchaseActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.splitPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent.Factory get() {
                    return new SplitPaymentActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.paymentListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent.Factory get() {
                    return new PaymentListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.automaticPaymentListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent.Factory get() {
                    return new AutomaticPaymentListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.payPalDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent.Factory get() {
                    return new PayPalDetailsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // ForgotPasswordActivity is bound through ContributesResetPasswordActivity, while
            // ResetPasswordActivity, next, is bound through ContributesNewPasswordActivity. Match
            // these two by the subcomponent name, not the method name.
            this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent.Factory get() {
                    return new ForgotPasswordActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // ResetPasswordActivity comes from ContributesNewPasswordActivity, not from
            // ContributesResetPasswordActivity above.
            this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent.Factory get() {
                    return new ResetPasswordActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.expiredResetPasswordTokenActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent.Factory get() {
                    return new ExpiredResetPasswordTokenActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.ticketSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent.Factory get() {
                    return new TicketSelectionActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.productCheckoutActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent.Factory get() {
                    return new ProductCheckoutActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.purchaseHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent.Factory get() {
                    return new PurchaseHistoryActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.retrieveTicketsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent.Factory get() {
                    return new RetrieveTicketsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.flashPassActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.Factory get() {
                    return new FlashPassActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.updateYourAppActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent.Factory get() {
                    return new UpdateYourAppActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.phoneHomeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent.Factory get() {
                    return new PhoneHomeActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.newFeatureOnboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent.Factory get() {
                    return new NewFeatureOnboardingActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.turndownActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent.Factory get() {
                    return new TurndownActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.nextTimeArrivalActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent.Factory get() {
                    return new NextTimeArrivalActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.timeTravelerViolationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent.Factory get() {
                    return new TimeTravelerViolationActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.deviceLockActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.Factory get() {
                    return new DeviceLockActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.locationPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent.Factory get() {
                    return new LocationPermissionActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.encryptionSetupFailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.Factory get() {
                    return new EncryptionSetupFailActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.addSmartBenefitsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.Factory get() {
                    return new AddSmartBenefitsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.promoCodesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent.Factory get() {
                    return new PromoCodesActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is RaToMa1UpgradeTourActivity, while the binding method is
            // ContributesRa1ToMa1RedesignTourActivity.
            this.raToMa1UpgradeTourActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent.Factory get() {
                    return new RaToMa1UpgradeTourActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.displayOnlyFormActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.Factory get() {
                    return new DisplayOnlyFormActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is InCommBarcodeActivity, while the binding method is
            // ContributeBarcodeActivity.
            this.inCommBarcodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.Factory get() {
                    return new InCommBarcodeActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is AddTransitValueActivity, while the binding method is
            // ContributesAddTransitCardValueActivity.
            this.addTransitValueActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent.Factory get() {
                    return new AddTransitValueActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.activityLogFilterActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent.Factory get() {
                    return new ActivityLogFilterActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.autoRenewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent.Factory get() {
                    return new AutoRenewActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.pushNotificationPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent.Factory get() {
                    return new PushNotificationPermissionActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The only broadcast receiver binding. Like the activity factories, each get() builds
            // a new factory.
            this.localeChangedBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.Factory>() {
                @Override
                public BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.Factory get() {
                    return new LocaleChangedBroadcastReceiverSubcomponentFactory(appComponentImpl);
                }
            };
            // Fragment subcomponent factories start here. They follow the same rule: a new factory
            // on each get(), none cached.
            this.accountManagementFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.Factory get() {
                    return new AccountManagementFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.paymentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent.Factory get() {
                    return new PaymentListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The fragment subcomponent is CreditCardFragment, bound through
            // ContributesAddPaymentFragment. This is distinct from the CreditCardActivity binding
            // above.
            this.creditCardFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent.Factory get() {
                    return new CreditCardFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.payPalDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent.Factory get() {
                    return new PayPalDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is SecurityProtectedDialogFragment, while the binding method is
            // ContributesPasswordDialog.
            this.securityProtectedDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent.Factory get() {
                    return new SecurityProtectedDialogFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.purchaseCtaFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent.Factory get() {
                    return new PurchaseCtaFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is MyTicketsLoggedOutFragment, while the binding method is
            // ContributesMyTicketsSignedOut.
            this.myTicketsLoggedOutFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent.Factory get() {
                    return new MyTicketsLoggedOutFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.ticketHubListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent.Factory get() {
                    return new TicketHubListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.productSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent.Factory get() {
                    return new ProductSelectionFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The subcomponent is MyTicketsNoConnectionFragment, while the binding method is
            // ContributesNoConnectionGlyphMessageFragment.
            this.myTicketsNoConnectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent.Factory get() {
                    return new MyTicketsNoConnectionFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.tripUtilitiesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent.Factory get() {
                    return new TripUtilitiesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.nextTimeArrivalResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent.Factory get() {
                    return new NextTimeArrivalResultFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.transitCardFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent.Factory get() {
                    return new TransitCardFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.transitCardLoggedOutFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent.Factory get() {
                    return new TransitCardLoggedOutFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // Service subcomponent factories start here. There are two, each built anew on every
            // get().
            this.dataSyncIntentServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent.Factory>() {
                @Override
                public ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent.Factory get() {
                    return new DataSyncIntentServiceSubcomponentFactory(appComponentImpl);
                }
            };
            this.firebaseCloudMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent.Factory>() {
                @Override
                public ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent.Factory get() {
                    return new FirebaseCloudMessagingServiceSubcomponentFactory(appComponentImpl);
                }
            };
            // Providers from here on are built in dependency order. Each create call receives the
            // value a field holds at that moment, so a field must be assigned on an earlier line
            // than any factory that takes it. Moving a line above the line that assigns one of its
            // inputs would pass that input's default null instead. Context comes first because
            // twelve bindings below take it.
            this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModule));
            // Memoized. Takes the memoized context, so it is built at most once per component.
            this.providesLocationManagerProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesLocationManagerFactory.create(ticketDaggerModule, providesContextProvider));
            // Memoized and shared by both upgrade events and the header interceptor, so all of
            // them see the same app ID manager.
            this.providerAppIdManagerProvider = DoubleCheck.provider(AppModule_ProviderAppIdManagerFactory.create(appModule, providesContextProvider));
            // Memoized. The app ID upgrader, the third-party manager and the encryption client all
            // receive this one scheduler provider.
            this.providerSchedulerProvider = DoubleCheck.provider(AppModule_ProviderSchedulerProviderFactory.create(appModule));
            // This event and the next take identical inputs but come from different module
            // methods. They are two separate memoized bindings, not one shared instance.
            this.providesRa1ToMa1AppIdEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory.create(upgradeDaggerModule, providesContextProvider, providerAppIdManagerProvider));
            this.providesRa2ToMa1AppIdEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvidesRa2ToMa1AppIdEventFactory.create(upgradeDaggerModule, providesContextProvider, providerAppIdManagerProvider));
            // Both upgrade events must be assigned above this line, because their fields are
            // passed here by value.
            this.provideAppIdUpgraderProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideAppIdUpgraderFactory.create(upgradeDaggerModule, providerSchedulerProvider, providesRa1ToMa1AppIdEventProvider, providesRa2ToMa1AppIdEventProvider));
            // Shares the scheduler with the app ID upgrader and the encryption client. The event
            // trackers list takes this manager further down.
            this.providesThirdPartyManagerProvider = DoubleCheck.provider(ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory.create(thirdPartyDaggerModule, providerSchedulerProvider));
            this.providesCrashReporterProvider = DoubleCheck.provider(AppModule_ProvidesCrashReporterFactory.create(appModule));
            // Depends on the memoized crash reporter, so the reporting tree and any other user of
            // the crash reporter share one reporter.
            this.providesTimberReportingTreeProvider = DoubleCheck.provider(VariantDaggerModule_ProvidesTimberReportingTreeFactory.create(variantDaggerModule, providesCrashReporterProvider));
            // Unscoped interceptor bindings start here. The Stetho, logging, header and
            // network-connection providers are each passed to both Retrofit bindings.
            this.providesStethoInterceptor$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesStethoInterceptor$rider_releaseFactory.create(riderNetworkBindingDaggerModule);
            this.providesLoggingInterceptor$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesLoggingInterceptor$rider_releaseFactory.create(riderNetworkBindingDaggerModule);
            // Depends on the app ID manager, so it must stay below the line that assigns it.
            this.providesHeaderInterceptor$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesHeaderInterceptor$rider_releaseFactory.create(riderNetworkBindingDaggerModule, providerAppIdManagerProvider);
            // Unscoped, so the network-connection interceptor gets whatever the factory returns on
            // each get().
            this.providesNetworkStatusProvider = AppModule_ProvidesNetworkStatusProviderFactory.create(appModule, providesContextProvider);
            this.providesNetworkConnectionInterceptor$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesNetworkConnectionInterceptor$rider_releaseFactory.create(riderNetworkBindingDaggerModule, providesNetworkStatusProvider);
            // Memoized store built from context. It is one of the inputs to the encryption client.
            this.providesInsecureStoreProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesInsecureStoreFactory.create(encryptionEngineModule, providesContextProvider));
            // Memoized, so the converter factory, the phrase repository and the configuration
            // repository all share one Gson instance.
            this.provideGsonProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideGsonFactory.create(riderNetworkBindingDaggerModule));
            this.provideGsonConverterFactoryProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideGsonConverterFactoryFactory.create(riderNetworkBindingDaggerModule, provideGsonProvider));
            // This Retrofit carries only the Stetho, logging, header and network-connection
            // interceptors plus the Gson converter factory: four interceptors against the six
            // given to the no-auth Retrofit. The registration service below is built on it, the
            // setup orchestrator on that service, and the encryption client on the orchestrator.
            // The encryption interceptor then depends on that client. If this Retrofit took the
            // encryption or phone-home interceptor, that chain would depend on itself, so nothing
            // derived from the encryption client may be added here.
            this.provideUnencryptedRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideUnencryptedRetrofitFactory.create(oAuthNetworkModule, providesStethoInterceptor$rider_releaseProvider, providesLoggingInterceptor$rider_releaseProvider, providesHeaderInterceptor$rider_releaseProvider, providesNetworkConnectionInterceptor$rider_releaseProvider, provideGsonConverterFactoryProvider));
            // Built on the unencrypted Retrofit, which is why that Retrofit has to be assigned
            // first.
            this.providesRegistrationServiceProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesRegistrationServiceFactory.create(encryptionEngineModule, provideUnencryptedRetrofitProvider));
            this.providesSetupOrchestratorProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesSetupOrchestratorFactory.create(encryptionEngineModule, providesRegistrationServiceProvider));
            // Needs context, the insecure store, the setup orchestrator and the scheduler, all of
            // which are assigned above. It is memoized, so both security bindings below wrap the
            // same client.
            this.providesCynenixEncryptionClientProvider = DoubleCheck.provider(EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory.create(encryptionClientDaggerModule, providesContextProvider, providesInsecureStoreProvider, providesSetupOrchestratorProvider, providerSchedulerProvider));
            // The MTS encryption module and the encryption module implementation below are
            // separate memoized bindings over the same encryption client. They share one client
            // instance but are two distinct objects. This one feeds only the encryption
            // interceptor.
            this.providesMtsEncryptionModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider));
            // Not wrapped in DoubleCheck, so every get() goes back to the factory and no single
            // interceptor is kept. The MTS module it wraps is memoized, so all interceptors made
            // here share it. The same holds for the other network interceptor bindings without
            // DoubleCheck.
            this.providesEncryptionInterceptor$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesEncryptionInterceptor$rider_releaseFactory.create(riderNetworkBindingDaggerModule, providesMtsEncryptionModuleProvider);
            // Feeds the phone-home repository and the configuration repository. It is separate
            // from the MTS module above, although both wrap the same client.
            this.providesEncryptionModuleImplementationProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory.create(securityDaggerModule, providesCynenixEncryptionClientProvider));
            // Memoized. Its interceptor, next, is one of the six passed to the no-auth Retrofit,
            // so that Retrofit reaches the encryption client along two paths.
            this.providesPhoneHomeRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory.create(securityDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));
            this.providesPhoneHomeUpdateInterceptor$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesPhoneHomeUpdateInterceptor$rider_releaseFactory.create(riderNetworkBindingDaggerModule, providesPhoneHomeRepositoryProvider);
            // Same four interceptors and converter factory as the unencrypted Retrofit, plus the
            // encryption and phone-home interceptors. Both of those lead back to the single
            // encryption client, one through the MTS encryption module and one through the
            // phone-home repository. The arguments are positional, so reordering them changes
            // which provider the module receives in each slot.
            this.provideNoAuthRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideNoAuthRetrofitFactory.create(oAuthNetworkModule, providesStethoInterceptor$rider_releaseProvider, providesLoggingInterceptor$rider_releaseProvider, providesHeaderInterceptor$rider_releaseProvider, providesNetworkConnectionInterceptor$rider_releaseProvider, providesEncryptionInterceptor$rider_releaseProvider, providesPhoneHomeUpdateInterceptor$rider_releaseProvider, provideGsonConverterFactoryProvider));
            // Built on the no-auth Retrofit, the one that carries the encryption and phone-home
            // interceptors, not on the unencrypted one.
            this.providePhraseServiceProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidePhraseServiceFactory.create(phraseDaggerModule, provideNoAuthRetrofitProvider));
            this.providesDefaultPhraseJsonPathProvider = DoubleCheck.provider(AppModule_ProvidesDefaultPhraseJsonPathFactory.create(appModule));
            // Takes the default phrase JSON path from AppModule alongside the remote service. Both
            // must be assigned above.
            this.providesPhraseRepositoryProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidesPhraseRepositoryFactory.create(phraseDaggerModule, providePhraseServiceProvider, provideGsonProvider, providesContextProvider, providesDefaultPhraseJsonPathProvider));
            // Memoized, and reads phrases only through the single phrase repository above.
            this.providesPhraseManagerProvider = DoubleCheck.provider(PhraseDaggerModule_ProvidesPhraseManagerFactory.create(phraseDaggerModule, providesContextProvider, providesPhraseRepositoryProvider));
            this.defaultFontProvider = DoubleCheck.provider(ConfigurationDaggerModule_DefaultFontProviderFactory.create(configurationDaggerModule, providesContextProvider));
            // The application and context bindings come from separate AppModule methods. The event
            // trackers take the application, while most other bindings here take context.
            this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
            // Like the phrase service, this is built on the no-auth Retrofit.
            this.provideConfigurationServiceProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationServiceFactory.create(configurationDaggerModule, provideNoAuthRetrofitProvider));
            this.providesDefaultConfigurationJsonPathProvider = DoubleCheck.provider(AppModule_ProvidesDefaultConfigurationJsonPathFactory.create(appModule));
            // The configuration repository takes the encryption module implementation as well as
            // the remote service, the default JSON path and Gson. The first request for
            // configuration therefore pulls in the encryption client, its setup orchestrator, the
            // registration service and the unencrypted Retrofit, not just the no-auth network
            // stack.
            this.providesConfigurationRepositoryProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory.create(configurationDaggerModule, provideConfigurationServiceProvider, providesContextProvider, providesDefaultConfigurationJsonPathProvider, providesEncryptionModuleImplementationProvider, provideGsonProvider));
            // Memoized, so the event trackers list and the feature manager below share this one
            // configuration manager.
            this.provideConfigurationManagerProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationManagerFactory.create(configurationDaggerModule, providesConfigurationRepositoryProvider));
            // Depends on the configuration manager and the third-party manager, so its first get()
            // also pulls in the configuration chain and, through it, the encryption client.
            this.providesEventTrackersListProvider = DoubleCheck.provider(TrackingDaggerModule_ProvidesEventTrackersListFactory.create(trackingDaggerModule, providesApplicationProvider, provideConfigurationManagerProvider, providesThirdPartyManagerProvider));
            // Wraps the same memoized configuration manager the event trackers use. It must stay
            // below the line that assigns that manager.
            this.provideFeatureManagerProvider = DoubleCheck.provider(ConfigurationDaggerModule_ProvideFeatureManagerFactory.create(configurationDaggerModule, provideConfigurationManagerProvider));
        }
    }
}
