package com.cynenix.rider.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.cynenix.AppIdManager;
import com.cynenix.BiometricsProvider;
import com.cynenix.CrashReporter;
import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceLockRepository;
import com.cynenix.DeviceUtils;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.PermissionPrimerCheck;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.ScopeProvider;
import com.cynenix.authentication.oauth.AccessTokenAuthenticator;
import com.cynenix.authentication.oauth.AccessTokenAuthenticator_Factory;
import com.cynenix.authentication.oauth.AccessTokenInterceptor;
import com.cynenix.authentication.oauth.AccessTokenInterceptor_Factory;
import com.cynenix.authentication.oauth.AccessTokenManager;
import com.cynenix.authentication.oauth.AccessTokenManager_Factory;
import com.cynenix.authentication.oauth.RefreshService;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.Client;
import com.cynenix.encryption.EncryptionSetupModule;
import com.cynenix.encryption.MtsEncryptionModule;
import com.cynenix.encryption.ToznyClient;
import com.cynenix.encryption.ToznyClient_Factory;
import com.cynenix.encryption.tozny.EncryptionClientState;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.encryption.tozny.SetupOrchestrator;
import com.cynenix.encryption.tozny.network.RegistrationService;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.DelayInteractor;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.CreditCardFragment;
import com.cynenix.payment.CreditCardViewModel;
import com.cynenix.payment.CreditCardViewModel_Factory;
import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.payment.PayPalDetailsViewModel;
import com.cynenix.payment.PayPalDetailsViewModel_Factory;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor;
import com.cynenix.payment.interactor.GetUserSetDefaultPaymentInteractor;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor_Factory;
import com.cynenix.payment.network.OrderService;
import com.cynenix.payment.network.PaymentService;
import com.cynenix.payment.persistence.OrderHistoryDao;
import com.cynenix.payment.persistence.PaymentsDao;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.permission.PermissionManager;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.network.PhraseService;
import com.cynenix.phrase.repository.PhraseRepository;
import com.cynenix.rider.RiderApp;
import com.cynenix.rider.RiderApp_MembersInjector;
import com.cynenix.rider.account.CreateAccountPresenter;
import com.cynenix.rider.account.ForgotPasswordPresenter;
import com.cynenix.rider.account.LoginPresenter;
import com.cynenix.rider.account.NewFeatureOnboardingDisplayEngine;
import com.cynenix.rider.account.ResetPasswordPresenter;
import com.cynenix.rider.account.UpdateInfoPresenter;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;
import com.cynenix.rider.account.ui.AboutUsActivity;
import com.cynenix.rider.account.ui.AboutUsPresenter;
import com.cynenix.rider.account.ui.AttributionsActivity;
import com.cynenix.rider.account.ui.AttributionsPresenter;
import com.cynenix.rider.account.ui.CreateAccountActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity_MembersInjector;
import com.cynenix.rider.account.ui.DeviceLockActivity;
import com.cynenix.rider.account.ui.DeviceLockPresenter;
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;
import com.cynenix.rider.account.ui.EncryptionSetupFailPresenter;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenPresenter;
import com.cynenix.rider.account.ui.ForgotPasswordActivity;
import com.cynenix.rider.account.ui.LoginActivity;
import com.cynenix.rider.account.ui.LoginActivity_MembersInjector;
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;
import com.cynenix.rider.account.ui.NewFeatureOnboardingPresenter;
import com.cynenix.rider.account.ui.PhoneHomeActivity;
import com.cynenix.rider.account.ui.PhoneHomePresenter;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.PromoCodesPresenter;
import com.cynenix.rider.account.ui.ReducedFareIdActivity;
import com.cynenix.rider.account.ui.ReducedFareIdPresenter;
import com.cynenix.rider.account.ui.ResetPasswordActivity;
import com.cynenix.rider.account.ui.TimeTravelerPresenter;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.account.ui.TurndownActivity;
import com.cynenix.rider.account.ui.TurndownPresenter;
import com.cynenix.rider.account.ui.UpdateInfoActivity;
import com.cynenix.rider.account.ui.UpdateInfoActivity_MembersInjector;
import com.cynenix.rider.account.ui.UpdateYourAppActivity;
import com.cynenix.rider.account.ui.UpdateYourAppActivity_MembersInjector;
import com.cynenix.rider.account.ui.UpdateYourAppPresenter;
import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.accountManagement.AccountManagementFragment_MembersInjector;
import com.cynenix.rider.accountManagement.AccountManagementViewModel;
import com.cynenix.rider.accountManagement.AccountManagementViewModel_Factory;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordInteractor;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordPresenter;
import com.cynenix.rider.accountManagement.interactors.GetTicketingNavigationStateInteractor;
import com.cynenix.rider.accountManagement.interactors.RefreshTicketingNavigationStateInteractor;
import com.cynenix.rider.accountManagement.interactors.VerifyPasswordInteractor;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsPresenter;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.checkout.ProductCheckoutActivity;
import com.cynenix.rider.checkout.ProductCheckoutActivity_MembersInjector;
import com.cynenix.rider.checkout.ProductCheckoutPresenter;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory;
import com.cynenix.rider.configuration.BaseAssetProvider;
import com.cynenix.rider.configuration.BaseAssetProvider_Factory;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.configuration.network.ConfigurationService;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideActivationEngineFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayCacheFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayItemModuleFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMeetDependencyCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuNodeDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideTicketStateManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule_DefaultFontProviderFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideConfigurationServiceFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvideFeatureManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesEncryptionClientStateFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesInsecureStoreFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesRegistrationServiceFactory;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesSetupOrchestratorFactory;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideNoAuthRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideOAuthRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideRefreshServiceFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideUnencryptedRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBarcodeModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentAssetProviderFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentProcessorModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentRepositoryFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentServiceFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentsDaoFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidePhraseServiceFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseManagerFactory;
import com.cynenix.rider.di.PhraseDaggerModule_ProvidesPhraseRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule_ProvideLocalRulesEngineFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideSecurityCodesDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideSqliteHelperFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketActionDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketActionRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketAnimationRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketPayloadFactoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketsDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesFirstActivationModuleFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesLocationManagerFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesMenuNodeTrackerFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketAnimationDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketEditRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesV3PayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesV4PayloadGeneratorFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideLinkParserFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideNextTimeArrivalFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideNextTimeArrivalServiceFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvidePermissionModuleFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule_DataUpgradeOrchestratorFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideAppIdUpgraderFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvidesRa2ToMa1AppIdEventFactory;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.UserDaggerModule_ProvidePromoCodeModuleFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserAccountServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesSQLiteDatabaseFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserDaoFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserModuleFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserRepositoryFactory;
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
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule_ProvidesCheckoutModuleFactory;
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
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;
import com.cynenix.rider.form.ui.DisplayOnlyFormPresenter;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.ftux.FirstLaunchSetupModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory;
import com.cynenix.rider.ftux.screens.LocationPermissionActivity;
import com.cynenix.rider.ftux.screens.LocationPermissionPresenter;
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity;
import com.cynenix.rider.ftux.screens.PushNotificationPermissionPresenter;
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.ftux.screens.SplashActivity_MembersInjector;
import com.cynenix.rider.ftux.screens.SplashPresenter;
import com.cynenix.rider.navigation.NavigationActivity;
import com.cynenix.rider.navigation.NavigationActivity_MembersInjector;
import com.cynenix.rider.navigation.NavigationPresenter;
import com.cynenix.rider.payment.AddSmartBenefitsPresenter;
import com.cynenix.rider.payment.AutomaticPaymentListActivityPresenter;
import com.cynenix.rider.payment.CreditCardContainerPresenter;
import com.cynenix.rider.payment.PaymentListActivityPresenter;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider_Factory;
import com.cynenix.rider.payment.RiderPaymentIconProvider;
import com.cynenix.rider.payment.RiderPaymentIconProvider_Factory;
import com.cynenix.rider.payment.SplitPaymentPresenter;
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;
import com.cynenix.rider.payment.ui.AutomaticPaymentListActivity;
import com.cynenix.rider.payment.ui.CreditCardActivity;
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivityPresenter;
import com.cynenix.rider.payment.ui.PaymentListActivity;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.payment.ui.PaymentListViewModel;
import com.cynenix.rider.payment.ui.PaymentListViewModel_Factory;
import com.cynenix.rider.payment.ui.SplitPaymentActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity_MembersInjector;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodePresenter;
import com.cynenix.rider.purchase.DefaultPurchaseRepository;
import com.cynenix.rider.purchase.DefaultPurchaseRepository_Factory;
import com.cynenix.rider.purchase.PurchaseRepository;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseRepositoryFactory;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseServiceFactory;
import com.cynenix.rider.purchase.network.PurchaseService;
import com.cynenix.rider.pushmessaging.PushMessengers;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule_ProvidesPushMessengersFactory;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService_MembersInjector;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidePingServiceFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesBiometricsModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor_Factory;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.security.repository.TimeTravelerRepository;
import com.cynenix.rider.security.updates.AppUpdatesRepository;
import com.cynenix.rider.sync.DataSyncIntentService;
import com.cynenix.rider.sync.DataSyncIntentService_MembersInjector;
import com.cynenix.rider.sync.interactor.SyncStateWithServer;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver_MembersInjector;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory;
import com.cynenix.rider.tickethub.ActivityLogFilterActivity;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity_MembersInjector;
import com.cynenix.rider.tickethub.PurchaseHistoryInteractor;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity_MembersInjector;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.tickethub.TicketHubListFragment_MembersInjector;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderRepositoryFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderServiceFactory;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor_Factory;
import com.cynenix.rider.tickethub.interactor.GetRetrieveTicketsInteractor;
import com.cynenix.rider.tickethub.interactor.MarkTicketsAsRetrievableInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor_Factory;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor_Factory;
import com.cynenix.rider.tickethub.interactor.TransitCardHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TransitCardHubGetDataInteractor_Factory;
import com.cynenix.rider.tickethub.presenter.ActivityLogFilterPresenter;
import com.cynenix.rider.tickethub.presenter.PurchaseHistoryPresenter;
import com.cynenix.rider.tickethub.presenter.RetrieveTicketsPresenter;
import com.cynenix.rider.tickethub.presenter.TicketHubListViewModel;
import com.cynenix.rider.tickethub.presenter.TicketHubListViewModel_Factory;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment_MembersInjector;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutViewModel;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutViewModel_Factory;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment_MembersInjector;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;
import com.cynenix.rider.ticketing.PurchaseCtaViewModel;
import com.cynenix.rider.ticketing.PurchaseCtaViewModel_Factory;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.ticketing.flash.FlashPassActivity_MembersInjector;
import com.cynenix.rider.ticketing.flash.FlashPassPresenter;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.ticketing.model.TicketDataLookup_Factory;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;
import com.cynenix.rider.ticketing.selection.ProductSelectionViewModel;
import com.cynenix.rider.ticketing.selection.ProductSelectionViewModel_Factory;
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;
import com.cynenix.rider.ticketing.selection.TicketSelectionPresenter;
import com.cynenix.rider.transitcard.AddTransitValueActivity;
import com.cynenix.rider.transitcard.AddTransitValueActivity_MembersInjector;
import com.cynenix.rider.transitcard.AutoRenewActivity;
import com.cynenix.rider.transitcard.AutoRenewActivity_MembersInjector;
import com.cynenix.rider.transitcard.fragment.TransitCardFragment;
import com.cynenix.rider.transitcard.fragment.TransitCardFragment_MembersInjector;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutFragment;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutViewModel;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutViewModel_Factory;
import com.cynenix.rider.transitcard.fragment.TransitCardViewModel;
import com.cynenix.rider.transitcard.fragment.TransitCardViewModel_Factory;
import com.cynenix.rider.transitcard.interactor.GetPaymentInputInteractor;
import com.cynenix.rider.transitcard.interactor.TransitCardPurchaseOptionInteractor;
import com.cynenix.rider.transitcard.interactor.UserIsLoggedInInteractor;
import com.cynenix.rider.transitcard.interactor.UserIsLoggedInInteractor_Factory;
import com.cynenix.rider.transitcard.presenter.AddTransitValuePresenter;
import com.cynenix.rider.transitcard.presenter.AutoRenewPresenter;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment_MembersInjector;
import com.cynenix.rider.tripUtilities.TripUtilitiesViewModel;
import com.cynenix.rider.tripUtilities.TripUtilitiesViewModel_Factory;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity_MembersInjector;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalPresenter;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalRepository;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultFragment;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultViewModel;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultViewModel_Factory;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalService;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment_MembersInjector;
import com.cynenix.rider.ui.SecurityProtectedDialogPresenter;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeEvent;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeIfRequired;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeIfRequired;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourPresenter;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory;
import com.cynenix.rider.webview.WebViewActivity;
import com.cynenix.rider.webview.WebViewPresenter;
import com.cynenix.security.EncryptionModule;
import com.cynenix.ticketing.interactor.GetCurrentSecurityCodeInteractor;
import com.cynenix.ticketing.interactor.GetTicketAnimationForTicketInteractor;
import com.cynenix.ticketing.interactor.GetTicketsByIdInteractor;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator;
import com.cynenix.ticketing.payload.TicketPayloadFactory;
import com.cynenix.ticketing.payload.simplified.SimplifiedTicketPayloadGenerator;
import com.cynenix.ticketing.payload.v3.V3TicketPayloadGenerator;
import com.cynenix.ticketing.payload.v4.V4TicketPayloadGenerator;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.MenuDao;
import com.cynenix.ticketing.persistence.MenuNodeDao;
import com.cynenix.ticketing.persistence.TicketActionDao;
import com.cynenix.ticketing.persistence.TicketAnimationDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.DefaultTicketRepository;
import com.cynenix.ticketing.repository.DefaultTicketRepository_Factory;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.repository.TicketEditRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;
import com.cynenix.ticketing.selection.engine.MenuNodeTracker;
import com.cynenix.ticketing.state.DependencyConstraintCalculator;
import com.cynenix.ticketing.state.DependencyConstraintCalculator_Factory;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketActivationEngine;
import com.cynenix.ticketing.state.TicketStateManager;
import com.cynenix.ticketing.ticketrules.RulesEngine;
import com.cynenix.transitcard.di.TransitCardDaggerModule;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesTransitCardServiceFactory;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesTransitPayloadFactoryFactory;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesV3TransitPayloadGeneratorFactory;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor_Factory;
import com.cynenix.transitcard.interactors.UpdateTransitCardInteractor;
import com.cynenix.transitcard.payload.TransitPayloadFactory;
import com.cynenix.transitcard.payload.v3.V3TransitPayloadGenerator;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.transitcard.services.TransitCardService;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.RateAppModule;
import com.cynenix.user.interactor.ForgotPasswordInteractor;
import com.cynenix.user.interactor.ResetPasswordInteractor;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.repository.DefaultUserRepository;
import com.cynenix.user.repository.DefaultUserRepository_Factory;
import com.cynenix.user.repository.UserRepository;
import com.cynenix.user.services.UserAccountService;
import com.cynenix.user.services.UserService;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Interceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Builds the application component from its Dagger modules.
 *
 * Generated dependency injection component. Its implementation holds the
 * providers for the app's subcomponents, view models, services, storage and
 * other bindings.
 *
 * AppComponentImpl is private and its constructor is private, so only code inside
 * DaggerAppComponent can create the component implementation.
 *
 * Holds the implementation of AppComponent. Its private inner class does the wiring, so the outer
 * class only serves as the entry point by name.
 *
 * Holds the app-wide component. Bindings wrapped in DoubleCheck keep one instance for as long as
 * the AppComponentImpl that owns them. A second component instance would get its own set.
 *
 * Top-level holder for the app component. All wiring happens in the nested implementation class.
 *
 * Entry point for the application-wide object graph described by AppComponent. The work happens in
 * AppComponentImpl, which holds one Provider field per binding and links them together when the
 * component is built.
 *
 * Root holder for the app-wide object graph. Each nested class wires one screen or receiver type
 * from bindings held by the single AppComponentImpl it is given.
 *
 * Holds one subcomponent per activity. Each one builds that activity's presenter and fills its
 * fields from bindings held by the shared app component.
 *
 * Each nested class injects one activity type, taking app-wide dependencies from the
 * AppComponentImpl it holds. Every activity gets the same seven base fields, plus a presenter
 * built here.
 *
 * Wires the activity subcomponents, each nested here, to the shared providers held by the app
 * component.
 *
 * Holds one subcomponent per activity. Each one keeps only the AppComponentImpl it was built with
 * and pulls shared bindings from its provider fields or helper methods.
 *
 * Holds one subcomponent per activity screen. Each one builds that screen's presenter and fills
 * the activity's fields with app-level objects taken from the enclosing AppComponentImpl. Every
 * screen therefore shares whatever that component hands out, and a change to a provider there
 * affects all of them at once.
 *
 * The generated DaggerAppComponent wires all module dependencies required for
 * the DI of the Rider app.
 *
 * Holds one subcomponent per activity. Each resolves its shared dependencies through the
 * AppComponentImpl it wraps and builds a new presenter every time an activity is injected.
 *
 * Holds the per-activity, per-service and per-fragment subcomponents and their factories. All of
 * them share one AppComponentImpl, so app-wide bindings come from the same providers everywhere.
 *
 * Factories that create subcomponents for app-level screens and receivers,
 * each wrapping the shared app component.
 */
public final class DaggerAppComponent {
  /**
   * No instances; the class only exposes builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns an independent Builder. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). The builder is not reusable as a fresh start, because
   * build() writes defaults into its own fields.
   */
  public static final class Builder {
    private AppModule appModule;

    private CatalogDaggerModule catalogDaggerModule;

    private CheckoutDaggerModule checkoutDaggerModule;

    private CommonUtilityDaggerModule commonUtilityDaggerModule;

    private ConfigurationDaggerModule configurationDaggerModule;

    private EncryptionClientDaggerModule encryptionClientDaggerModule;

    private EncryptionEngineModule encryptionEngineModule;

    private FirstLaunchDaggerModule firstLaunchDaggerModule;

    private LayoutsDaggerModule layoutsDaggerModule;

    private OAuthNetworkModule oAuthNetworkModule;

    private OrderHistoryDaggerModule orderHistoryDaggerModule;

    private PaymentDaggerModule paymentDaggerModule;

    private PhraseDaggerModule phraseDaggerModule;

    private PurchaseDaggerModule purchaseDaggerModule;

    private PushMessagingDaggerModule pushMessagingDaggerModule;

    private RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule;

    private SecurityDaggerModule securityDaggerModule;

    private ThirdPartyDaggerModule thirdPartyDaggerModule;

    private TicketDaggerModule ticketDaggerModule;

    private TrackingDaggerModule trackingDaggerModule;

    private TransitCardDaggerModule transitCardDaggerModule;

    private TripUtilitiesDaggerModule tripUtilitiesDaggerModule;

    private UpgradeDaggerModule upgradeDaggerModule;

    private UserDaggerModule userDaggerModule;

    private UserSecuritySettingDaggerModule userSecuritySettingDaggerModule;

    private VariantDaggerModule variantDaggerModule;

    /**
     * Private so that DaggerAppComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Every setter rejects null with a NullPointerException rather than treating it as "use the
     * default". To get a default module, leave the setter out. Calling a setter twice keeps only
     * the last value, and each setter returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder catalogDaggerModule(CatalogDaggerModule catalogDaggerModule) {
      this.catalogDaggerModule = Preconditions.checkNotNull(catalogDaggerModule);
      return this;
    }

    public Builder checkoutDaggerModule(CheckoutDaggerModule checkoutDaggerModule) {
      this.checkoutDaggerModule = Preconditions.checkNotNull(checkoutDaggerModule);
      return this;
    }

    public Builder commonUtilityDaggerModule(
        CommonUtilityDaggerModule commonUtilityDaggerModule) {
      this.commonUtilityDaggerModule = Preconditions.checkNotNull(commonUtilityDaggerModule);
      return this;
    }

    public Builder configurationDaggerModule(
        ConfigurationDaggerModule configurationDaggerModule) {
      this.configurationDaggerModule = Preconditions.checkNotNull(configurationDaggerModule);
      return this;
    }

    public Builder encryptionClientDaggerModule(
        EncryptionClientDaggerModule encryptionClientDaggerModule) {
      this.encryptionClientDaggerModule = Preconditions.checkNotNull(encryptionClientDaggerModule);
      return this;
    }

    public Builder encryptionEngineModule(EncryptionEngineModule encryptionEngineModule) {
      this.encryptionEngineModule = Preconditions.checkNotNull(encryptionEngineModule);
      return this;
    }

    public Builder firstLaunchDaggerModule(FirstLaunchDaggerModule firstLaunchDaggerModule) {
      this.firstLaunchDaggerModule = Preconditions.checkNotNull(firstLaunchDaggerModule);
      return this;
    }

    public Builder layoutsDaggerModule(LayoutsDaggerModule layoutsDaggerModule) {
      this.layoutsDaggerModule = Preconditions.checkNotNull(layoutsDaggerModule);
      return this;
    }

    /**
     * Required. build() throws IllegalStateException if this was never called.
     */
    public Builder oAuthNetworkModule(OAuthNetworkModule oAuthNetworkModule) {
      this.oAuthNetworkModule = Preconditions.checkNotNull(oAuthNetworkModule);
      return this;
    }

    public Builder orderHistoryDaggerModule(OrderHistoryDaggerModule orderHistoryDaggerModule) {
      this.orderHistoryDaggerModule = Preconditions.checkNotNull(orderHistoryDaggerModule);
      return this;
    }

    public Builder paymentDaggerModule(PaymentDaggerModule paymentDaggerModule) {
      this.paymentDaggerModule = Preconditions.checkNotNull(paymentDaggerModule);
      return this;
    }

    public Builder phraseDaggerModule(PhraseDaggerModule phraseDaggerModule) {
      this.phraseDaggerModule = Preconditions.checkNotNull(phraseDaggerModule);
      return this;
    }

    public Builder purchaseDaggerModule(PurchaseDaggerModule purchaseDaggerModule) {
      this.purchaseDaggerModule = Preconditions.checkNotNull(purchaseDaggerModule);
      return this;
    }

    public Builder pushMessagingDaggerModule(
        PushMessagingDaggerModule pushMessagingDaggerModule) {
      this.pushMessagingDaggerModule = Preconditions.checkNotNull(pushMessagingDaggerModule);
      return this;
    }

    /**
     * Also optional. Without this call build() uses new RiderNetworkBindingDaggerModule().
     */
    public Builder riderNetworkBindingDaggerModule(
        RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule) {
      this.riderNetworkBindingDaggerModule = Preconditions.checkNotNull(riderNetworkBindingDaggerModule);
      return this;
    }

    public Builder securityDaggerModule(SecurityDaggerModule securityDaggerModule) {
      this.securityDaggerModule = Preconditions.checkNotNull(securityDaggerModule);
      return this;
    }

    public Builder ticketDaggerModule(TicketDaggerModule ticketDaggerModule) {
      this.ticketDaggerModule = Preconditions.checkNotNull(ticketDaggerModule);
      return this;
    }

    public Builder thirdPartyDaggerModule(ThirdPartyDaggerModule thirdPartyDaggerModule) {
      this.thirdPartyDaggerModule = Preconditions.checkNotNull(thirdPartyDaggerModule);
      return this;
    }

    /**
     * Required. build() throws IllegalStateException if this was never called.
     */
    public Builder trackingDaggerModule(TrackingDaggerModule trackingDaggerModule) {
      this.trackingDaggerModule = Preconditions.checkNotNull(trackingDaggerModule);
      return this;
    }

    public Builder transitCardDaggerModule(TransitCardDaggerModule transitCardDaggerModule) {
      this.transitCardDaggerModule = Preconditions.checkNotNull(transitCardDaggerModule);
      return this;
    }

    public Builder tripUtilitiesDaggerModule(
        TripUtilitiesDaggerModule tripUtilitiesDaggerModule) {
      this.tripUtilitiesDaggerModule = Preconditions.checkNotNull(tripUtilitiesDaggerModule);
      return this;
    }

    public Builder upgradeDaggerModule(UpgradeDaggerModule upgradeDaggerModule) {
      this.upgradeDaggerModule = Preconditions.checkNotNull(upgradeDaggerModule);
      return this;
    }

    public Builder userDaggerModule(UserDaggerModule userDaggerModule) {
      this.userDaggerModule = Preconditions.checkNotNull(userDaggerModule);
      return this;
    }

    public Builder userSecuritySettingDaggerModule(
        UserSecuritySettingDaggerModule userSecuritySettingDaggerModule) {
      this.userSecuritySettingDaggerModule = Preconditions.checkNotNull(userSecuritySettingDaggerModule);
      return this;
    }

    public Builder variantDaggerModule(VariantDaggerModule variantDaggerModule) {
      this.variantDaggerModule = Preconditions.checkNotNull(variantDaggerModule);
      return this;
    }

    /**
     * Only appModule, oAuthNetworkModule and trackingDaggerModule must be set before this call.
     * Every other module falls back to a new instance made with its no-argument constructor.
     * Required modules that are missing make build() throw IllegalStateException naming the module
     * class.
     */
    public AppComponent build() {
      // Checked before any defaults are created, so a missing appModule leaves the builder
      // unchanged.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are stored back into the builder's fields, not into locals. A second build() on
      // the same builder therefore passes the same default module instances again instead of fresh
      // ones.
      if (catalogDaggerModule == null) {
        this.catalogDaggerModule = new CatalogDaggerModule();
      }
      if (checkoutDaggerModule == null) {
        this.checkoutDaggerModule = new CheckoutDaggerModule();
      }
      if (commonUtilityDaggerModule == null) {
        this.commonUtilityDaggerModule = new CommonUtilityDaggerModule();
      }
      if (configurationDaggerModule == null) {
        this.configurationDaggerModule = new ConfigurationDaggerModule();
      }
      if (encryptionClientDaggerModule == null) {
        this.encryptionClientDaggerModule = new EncryptionClientDaggerModule();
      }
      if (encryptionEngineModule == null) {
        this.encryptionEngineModule = new EncryptionEngineModule();
      }
      if (firstLaunchDaggerModule == null) {
        this.firstLaunchDaggerModule = new FirstLaunchDaggerModule();
      }
      if (layoutsDaggerModule == null) {
        this.layoutsDaggerModule = new LayoutsDaggerModule();
      }
      // This check runs after the defaults above have been assigned. A failure here leaves those
      // defaults in the builder, and a later build() reuses them.
      Preconditions.checkBuilderRequirement(oAuthNetworkModule, OAuthNetworkModule.class);
      if (orderHistoryDaggerModule == null) {
        this.orderHistoryDaggerModule = new OrderHistoryDaggerModule();
      }
      if (paymentDaggerModule == null) {
        this.paymentDaggerModule = new PaymentDaggerModule();
      }
      if (phraseDaggerModule == null) {
        this.phraseDaggerModule = new PhraseDaggerModule();
      }
      if (purchaseDaggerModule == null) {
        this.purchaseDaggerModule = new PurchaseDaggerModule();
      }
      if (pushMessagingDaggerModule == null) {
        this.pushMessagingDaggerModule = new PushMessagingDaggerModule();
      }
      if (riderNetworkBindingDaggerModule == null) {
        this.riderNetworkBindingDaggerModule = new RiderNetworkBindingDaggerModule();
      }
      if (securityDaggerModule == null) {
        this.securityDaggerModule = new SecurityDaggerModule();
      }
      if (ticketDaggerModule == null) {
        this.ticketDaggerModule = new TicketDaggerModule();
      }
      if (thirdPartyDaggerModule == null) {
        this.thirdPartyDaggerModule = new ThirdPartyDaggerModule();
      }
      // Third required module. When both oAuthNetworkModule and trackingDaggerModule are missing,
      // the exception names OAuthNetworkModule, because that check comes first.
      Preconditions.checkBuilderRequirement(trackingDaggerModule, TrackingDaggerModule.class);
      if (transitCardDaggerModule == null) {
        this.transitCardDaggerModule = new TransitCardDaggerModule();
      }
      if (tripUtilitiesDaggerModule == null) {
        this.tripUtilitiesDaggerModule = new TripUtilitiesDaggerModule();
      }
      if (upgradeDaggerModule == null) {
        this.upgradeDaggerModule = new UpgradeDaggerModule();
      }
      if (userDaggerModule == null) {
        this.userDaggerModule = new UserDaggerModule();
      }
      if (userSecuritySettingDaggerModule == null) {
        this.userSecuritySettingDaggerModule = new UserSecuritySettingDaggerModule();
      }
      if (variantDaggerModule == null) {
        this.variantDaggerModule = new VariantDaggerModule();
      }
      // All 26 modules are passed by position. Keep this list in step with AppComponentImpl's
      // constructor when adding, removing or reordering a module. ticketDaggerModule goes before
      // thirdPartyDaggerModule here, the reverse of the field order above.
      return new AppComponentImpl(appModule, catalogDaggerModule, checkoutDaggerModule, commonUtilityDaggerModule, configurationDaggerModule, encryptionClientDaggerModule, encryptionEngineModule, firstLaunchDaggerModule, layoutsDaggerModule, oAuthNetworkModule, orderHistoryDaggerModule, paymentDaggerModule, phraseDaggerModule, purchaseDaggerModule, pushMessagingDaggerModule, riderNetworkBindingDaggerModule, securityDaggerModule, ticketDaggerModule, thirdPartyDaggerModule, trackingDaggerModule, transitCardDaggerModule, tripUtilitiesDaggerModule, upgradeDaggerModule, userDaggerModule, userSecuritySettingDaggerModule, variantDaggerModule);
    }
  }

  /**
   * Holds the wiring for the whole object graph built from the modules passed in by
   * Builder.build(). Each dependency sits behind a javax.inject.Provider, so dependents can ask
   * for an instance at each get() call rather than receiving one fixed object at construction.
   *
   * Every field below is non-final and has no initializer, so each starts out null and must be
   * assigned before any binding that depends on it is requested. Calling get() on a field that is
   * still null throws a NullPointerException. Declaration order has no effect on behavior in Java,
   * so moving these declarations around changes nothing at runtime.
   *
   * Dependencies are held as Provider<T> rather than as T. Each one is fetched through get() when
   * needed instead of being built while this object is constructed.
   *
   * Keeps the app-wide providers and one subcomponent factory provider for each activity,
   * fragment, service and receiver that takes members injection. The methods below build objects
   * on demand from these providers. None of them caches what it builds in a field.
   *
   * Implements AppComponent by keeping one provider per binding in a field. Each subcomponent
   * factory is handed appComponentImpl, the parent whose bindings it draws on.
   *
   * Builds the app-wide object graph as a set of Provider fields. A field wrapped in
   * DoubleCheck.provider returns the same instance on every get() for the life of the component.
   * An unwrapped factory builds a new object on each get().
   *
   * Each field holds either a DoubleCheck-wrapped provider, which builds its object once and
   * returns that same instance for the life of this component, or a bare factory, which builds a
   * new object on every get(). Whether a field is wrapped decides whether consumers share state,
   * so keep that choice when rewiring.
   *
   * Holds one provider per application-wide dependency. The fields are not final and start out
   * null, so every accessor and injector below relies on them being assigned before first use. The
   * nested subcomponents read these fields directly through their stored appComponentImpl
   * reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Only appModule, paymentDaggerModule and catalogDaggerModule are kept as fields. Every other
     * module given to the constructor is handed only to the initialize calls and is not stored
     * here.
     *
     * This is the only final module field shown. It is passed directly into the network status
     * factory call rather than being wrapped in a provider.
     */
    private final AppModule appModule;

    /**
     * This is set by a field initializer, which Java runs before the constructor body, so the
     * self-reference already exists when the initialize calls below run.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final PaymentDaggerModule paymentDaggerModule;

    private final CatalogDaggerModule catalogDaggerModule;

    /**
     * Fields holding a ...Subcomponent.Factory produce a per-target subcomponent for one activity,
     * fragment, service or broadcast receiver. Fields are kept in alphabetical order of their
     * names.
     *
     * Each of these fields holds the factory for a subcomponent that injects exactly one class.
     * The key each field is filed under is set in the map built below, not by the field name. A
     * field that is never added to that map is never reached through Android injection.
     *
     * Each subcomponent factory field serves exactly one activity, fragment, service or
     * broadcast receiver. The outer type names the binding method that declared it, and that
     * name can differ from the subcomponent's own name.
     */
    private Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

    /**
     * Unscoped. Each get() builds a new authenticator, but the account repository and token
     * manager it is given are shared singletons.
     */
    private Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

    private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

    /**
     * Scoped. The authenticator and interceptor instances therefore all see one token manager.
     */
    private Provider<AccessTokenManager> accessTokenManagerProvider;

    /**
     * Fragment-level factory, alongside creditCardFragmentSubcomponentFactoryProvider. The other
     * subcomponent factories here are for activities, services or the receiver.
     */
    private Provider<FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.Factory> accountManagementFragmentSubcomponentFactoryProvider;

    private Provider<AccountManagementViewModel> accountManagementViewModelProvider;

    private Provider<ActivateTicketInteractor> activateTicketInteractorProvider;

    private Provider<ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent.Factory> activityLogFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.Factory> addSmartBenefitsActivitySubcomponentFactoryProvider;

    /**
     * Built from ContributesAddTransitCardValueActivity. The subcomponent type is
     * AddTransitValueActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent.Factory> addTransitValueActivitySubcomponentFactoryProvider;

    /**
     * Built from ContributeLicenseActivityInjector. The subcomponent type is
     * AttributionsActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent.Factory> attributionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent.Factory> autoRenewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent.Factory> automaticPaymentListActivitySubcomponentFactoryProvider;

    /**
     * Named after the type without a "Provider" suffix. The field itself is still a Provider of
     * BaseAssetProvider, not the asset provider.
     */
    private Provider<BaseAssetProvider> baseAssetProvider;

    private Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

    /**
     * Built from ContributesAddPaymentActivity. The subcomponent type is
     * CreditCardActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent.Factory> creditCardPurchaseActivitySubcomponentFactoryProvider;

    private Provider<CreditCardViewModel> creditCardViewModelProvider;

    /**
     * Factory for the service subcomponent used by DataSyncIntentService injection.
     */
    private Provider<ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent.Factory> dataSyncIntentServiceSubcomponentFactoryProvider;

    /**
     * The field name differs from its type, so search by UpgradeOrchestrator when tracing its
     * uses.
     */
    private Provider<UpgradeOrchestrator> dataUpgradeOrchestratorProvider;

    /**
     * The field name does not follow the type name. It holds the FontProvider binding.
     *
     * Memoized: one FontProvider per component, built from context alone on first use.
     */
    private Provider<FontProvider> defaultFontProvider;

    private Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider;

    /**
     * Unscoped. Consumers that need the single shared ticket repository must go through the scoped
     * binding provideTicketRepositoryProvider.
     */
    private Provider<DefaultTicketRepository> defaultTicketRepositoryProvider;

    /**
     * Unscoped, like the ticket and purchase defaults. The shared instance comes from the scoped
     * binding providesUserRepositoryProvider.
     */
    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider;

    private Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.Factory> deviceLockActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.Factory> displayOnlyFormActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.Factory> encryptionSetupFailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent.Factory> expiredResetPasswordTokenActivitySubcomponentFactoryProvider;

    private Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

    /**
     * Factory for the subcomponent used when FirebaseCloudMessagingService is injected.
     */
    private Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent.Factory> firebaseCloudMessagingServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.Factory> flashPassActivitySubcomponentFactoryProvider;

    /**
     * The binding module method is ContributesResetPasswordActivity, but the factory type is
     * ForgotPasswordActivitySubcomponent. Look up the type, not the method name.
     */
    private Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<GetPhoneHomeTimeInteractor> getPhoneHomeTimeInteractorProvider;

    /**
     * Built from ContributeBarcodeActivity. The subcomponent type is
     * InCommBarcodeActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.Factory> inCommBarcodeActivitySubcomponentFactoryProvider;

    /**
     * The only broadcast receiver factory here. It is tied to
     * BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.
     */
    private Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.Factory> localeChangedBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;

    /**
     * Each factory provider below produces a Factory for one activity's or fragment's
     * subcomponent, typed by the nested Subcomponent.Factory of its binding module. The
     * $rider_release suffix belongs to those generated type names and has to match them exactly.
     */
    private Provider<ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    /**
     * The map is keyed by the view model's Class, and each value is a Provider<ViewModel>. That
     * means looking up an entry does not create the view model; only calling get() on it does.
     * Looking up a class that has no entry returns null from Map.get, so the caller has to handle
     * that case.
     *
     * Keyed by the concrete ViewModel class. The factory held in viewModelFactoryProvider reads
     * this map to decide which provider builds a requested view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent.Factory> myTicketsLoggedOutFragmentSubcomponentFactoryProvider;

    /**
     * View model providers such as this one and those further down are held as Provider fields.
     * Each view model is therefore created on demand through get(), not when the component is set
     * up.
     */
    private Provider<MyTicketsLoggedOutViewModel> myTicketsLoggedOutViewModelProvider;

    private Provider<FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent.Factory> myTicketsNoConnectionFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent.Factory> newFeatureOnboardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent.Factory> nextTimeArrivalActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent.Factory> nextTimeArrivalResultFragmentSubcomponentFactoryProvider;

    private Provider<NextTimeArrivalResultViewModel> nextTimeArrivalResultViewModelProvider;

    private Provider<ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent.Factory> payPalDetailsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent.Factory> payPalDetailsFragmentSubcomponentFactoryProvider;

    private Provider<PayPalDetailsViewModel> payPalDetailsViewModelProvider;

    private Provider<ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent.Factory> paymentListActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    private Provider<PaymentListViewModel> paymentListViewModelProvider;

    private Provider<ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent.Factory> phoneHomeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent.Factory> productCheckoutActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent.Factory> productSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ProductSelectionViewModel> productSelectionViewModelProvider;

    private Provider<ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent.Factory> promoCodesActivitySubcomponentFactoryProvider;

    private Provider<TicketActivationEngine> provideActivationEngineProvider;

    /**
     * Memoized. Depends on the scheduler and on both upgrade-event bindings, so its first
     * get() builds the app ID manager and both events as well.
     */
    private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;

    private Provider<KeyValueStore> provideAppRatingKeyValueStoreProvider;

    private Provider<AuthAgencyMetadataService> provideAuthAgencyMetadataServiceProvider;

    private Provider<CatalogDao> provideCatalogDaoProvider;

    private Provider<CatalogRepository> provideCatalogRepositoryProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<ConfigurationService> provideConfigurationServiceProvider;

    private Provider<DisplayItemModule> provideDisplayItemModuleProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Both fields are Provider<SecurityRulesEngine>. The high-priority and startup engines differ
     * only by name, so the compiler will not catch a dependent wired to the wrong one.
     *
     * This and provideStartupSecurityRulesEngineModuleProvider have the same type but are separate
     * engines with different inputs. Swapping them changes which rules run.
     */
    private Provider<SecurityRulesEngine> provideHighPrioritySecurityRulesEngineModuleProvider;

    private Provider<IsUnavailableTicketCalculator> provideIsUnAvailableTicketCalcProvider;

    /**
     * The four numbered KeyValueStore fields are filled by different modules, in order: Catalog,
     * FirstLaunch, TripUtilities and UserSecuritySetting. Each feature must keep its own store, so
     * do not swap the numbered fields.
     */
    private Provider<KeyValueStore> provideKeyValueStoreProvider;

    private Provider<KeyValueStore> provideKeyValueStoreProvider2;

    private Provider<KeyValueStore> provideKeyValueStoreProvider3;

    /**
     * The "4" suffix continues the numbering of the KeyValueStore providers above, even though it
     * is declared far from them. It is still just another name for a distinct store of the same
     * type.
     */
    private Provider<KeyValueStore> provideKeyValueStoreProvider4;

    private Provider<LinkParser> provideLinkParserProvider;

    private Provider<RulesEngine> provideLocalRulesEngineProvider;

    private Provider<MeetsDependencyCalculator> provideMeetDependencyCalcProvider;

    private Provider<MenuDao> provideMenuDaoProvider;

    private Provider<MenuNodeDao> provideMenuNodeDaoProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    /**
     * This is one more Provider<KeyValueStore>, separate from the group above. The app-rating
     * store declared two fields below has the same type, so the same care about mixing them up
     * applies.
     */
    private Provider<KeyValueStore> provideNewFeatureKeyValueStoreProvider;

    private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;

    private Provider<NextTimeArrivalRepository> provideNextTimeArrivalProvider;

    private Provider<NextTimeArrivalService> provideNextTimeArrivalServiceProvider;

    private Provider<NoAuthAgencyMetadataService> provideNoAuthAgencyMetadataServiceProvider;

    /**
     * Retrofit with no access-token handling. The refresh, ping, user, uplift and no-auth metadata
     * services are built on it.
     */
    private Provider<Retrofit> provideNoAuthRetrofitProvider;

    private Provider<SharedPreferences> provideNtaSharedPreferencesProvider;

    /**
     * This OAuth Retrofit provider, the unencrypted one below and the no-auth one further down are
     * all Provider<Retrofit>. A service built from the wrong one still type-checks, so the field
     * name is the only guard on which client a service uses.
     *
     * Retrofit with the token authenticator and interceptors attached. It is built after the
     * account repository and token manager exist.
     */
    private Provider<Retrofit> provideOAuthRetrofitProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

    private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

    private Provider<OrderService> provideOrderServiceProvider;

    private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

    private Provider<PaymentProcessorModule> providePaymentProcessorModuleProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<PaymentsDao> providePaymentsDaoProvider;

    private Provider<PermissionManager> providePermissionModuleProvider;

    private Provider<PhraseService> providePhraseServiceProvider;

    private Provider<PingService> providePingServiceProvider;

    private Provider<PromoCodeModule> providePromoCodeModuleProvider;

    private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

    private Provider<PurchaseService> providePurchaseServiceProvider;

    private Provider<XgsSessionToOauthUpgradeService> provideRa1OrRa2ToMa1UpliftServiceProvider;

    private Provider<Ra1UpgradeEvent> provideRa1ToMa1UpgradeEventProvider;

    /**
     * The upgrade-event and upgrade-service providers in this group keep their names as they
     * stand. The Ra1 and Ra2 variants have different types, so swapping them does not compile.
     */
    private Provider<Ra2UpgradeEvent> provideRa2ToMa1UpgradeEventProvider;

    private Provider<RateAppModule> provideRateAppModuleProvider;

    private Provider<RefreshService> provideRefreshServiceProvider;

    /**
     * The menu-node DAO provider below is typed separately from the menu and catalog DAO providers
     * that follow it, so each DAO has to be matched by its own type.
     */
    private Provider<RoomMenuNodeDatabase> provideRoomMenuNodeDatabaseProvider;

    private Provider<ScopeProvider> provideScopeProvider$rider_releaseProvider;

    private Provider<TicketSecurityCodesDao> provideSecurityCodesDaoProvider;

    private Provider<TicketingSqliteHelper> provideSqliteHelperProvider;

    private Provider<SecurityRulesEngine> provideStartupSecurityRulesEngineModuleProvider;

    private Provider<TicketActionDao> provideTicketActionDaoProvider;

    private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

    private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;

    private Provider<TicketPayloadFactory> provideTicketPayloadFactoryProvider;

    private Provider<TicketRepository> provideTicketRepositoryProvider;

    private Provider<TicketSecurityCodesRepository> provideTicketSecurityCodeRepositoryProvider;

    private Provider<TicketStateManager> provideTicketStateManagerProvider;

    private Provider<TicketDao> provideTicketsDaoProvider;

    private Provider<Retrofit> provideUnencryptedRetrofitProvider;

    private Provider<UserAccountService> provideUserAccountServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<AppIdManager> providerAppIdManagerProvider;

    private Provider<SchedulerProvider> providerSchedulerProvider;

    private Provider<TurndownManager> providerTurndownManagerProvider;

    private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_releaseProvider;

    private Provider<AmtrakVreTicketPayloadGenerator> providesAmtrackVrePayloadGeneratorProvider;

    private Provider<String> providesAppRatingRoomEntityNameProvider;

    private Provider<AppUpdatesRepository> providesAppUpdatesRepositoryProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<KeyValueStore> providesBehaviorKeyValueStoreProvider;

    /**
     * Five providers here share the type Provider<KeyValueStore>, and the numeric suffixes do not
     * follow declaration order: the "2" variant is declared before the unnumbered one. The suffix
     * only keeps the names distinct and does not rank the stores. Because every store has the same
     * type, mixing them up compiles fine, and the mistake shows up only as data read from or
     * written to the wrong store.
     */
    private Provider<KeyValueStore> providesBehaviorKeyValueStoreProvider2;

    private Provider<BiometricsProvider> providesBiometricsModuleProvider;

    private Provider<CheckoutModule> providesCheckoutModuleProvider;

    private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;

    /**
     * Each field holds a javax.inject.Provider rather than the object itself. Dependents that keep
     * the provider get their instance from get() when they need it, not when the component is
     * built. Whether get() returns a fresh object or a shared one is not decided by the field's
     * type.
     *
     * The context from this provider is passed to both the network status provider and the payment
     * processor module below.
     */
    private Provider<Context> providesContextProvider;

    private Provider<CrashReporter> providesCrashReporterProvider;

    private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

    private Provider<Client> providesCynenixEncryptionClientProvider;

    /**
     * This and the next field share the type Provider<String>, as do the two room entity name
     * providers further down. Only the field name tells them apart, so handing one where another
     * is expected still compiles but passes the wrong path or name.
     */
    private Provider<String> providesDefaultConfigurationJsonPathProvider;

    private Provider<String> providesDefaultPhraseJsonPathProvider;

    private Provider<DeviceLockRepository> providesDeviceLockRepositoryProvider;

    private Provider<DeviceUtils> providesDeviceUtilsProvider;

    private Provider<EncryptionClientState> providesEncryptionClientStateProvider;

    private Provider<Interceptor> providesEncryptionInterceptor$rider_releaseProvider;

    private Provider<EncryptionModule> providesEncryptionModuleImplementationProvider;

    private Provider<EncryptionSetupModule> providesEncryptionSetupModuleImplementationProvider;

    private Provider<EventTrackers> providesEventTrackersListProvider;

    private Provider<ExternalSecurityStorageRepository> providesExternalSecurityStorageRepositoryProvider;

    private Provider<FirstActivationModule> providesFirstActivationModuleProvider;

    private Provider<FirstLaunchSetupModule> providesFirstLaunchSetupRepositoryProvider;

    private Provider<GraphQLErrorHandler> providesGraphqlErrorHandler$rider_releaseProvider;

    private Provider<Interceptor> providesHeaderInterceptor$rider_releaseProvider;

    private Provider<InsecureStore> providesInsecureStoreProvider;

    private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

    private Provider<CynenixLocationManager> providesLocationManagerProvider;

    private Provider<Interceptor> providesLoggingInterceptor$rider_releaseProvider;

    private Provider<MenuNodeTracker> providesMenuNodeTrackerProvider;

    private Provider<MtsEncryptionModule> providesMtsEncryptionModuleProvider;

    private Provider<Interceptor> providesNetworkConnectionInterceptor$rider_releaseProvider;

    private Provider<NetworkStatusProvider> providesNetworkStatusProvider;

    /**
     * This and the next field are also Provider<String>. They can be swapped with each other, or
     * with the JSON path providers above, without any compile error.
     */
    private Provider<String> providesNewFeatureRoomEntityNameProvider;

    private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

    private Provider<SQLiteDatabase> providesPaymentSQLiteDatabaseProvider;

    private Provider<PermissionPrimerCheck> providesPermissionPrimerCheckProvider;

    private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

    /**
     * Five providers here share the type Provider<Interceptor>. Each is told apart only by its
     * name, including the $rider_release suffix, which is part of the identifier and has to be
     * kept exactly.
     */
    private Provider<Interceptor> providesPhoneHomeUpdateInterceptor$rider_releaseProvider;

    private Provider<PhraseManager> providesPhraseManagerProvider;

    private Provider<PhraseRepository> providesPhraseRepositoryProvider;

    private Provider<PushMessengers> providesPushMessengersProvider;

    private Provider<Ra1UpgradeIfRequired> providesRa1ToMa1AppIdEventProvider;

    private Provider<Ra2UpgradeIfRequired> providesRa2ToMa1AppIdEventProvider;

    private Provider<RegistrationService> providesRegistrationServiceProvider;

    private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

    /**
     * These two share the type Provider<SQLiteDatabase>, so the compiler cannot tell the general
     * database apart from the payment database. A DAO wired to the wrong one compiles but reads
     * and writes the other database.
     */
    private Provider<SQLiteDatabase> providesSQLiteDatabaseProvider;

    private Provider<SetupOrchestrator> providesSetupOrchestratorProvider;

    private Provider<SimplifiedTicketPayloadGenerator> providesSimplifiedPayloadGeneratorProvider;

    private Provider<Interceptor> providesStethoInterceptor$rider_releaseProvider;

    private Provider<ThirdPartyManager> providesThirdPartyManagerProvider;

    private Provider<TicketAnimationDao> providesTicketAnimationDaoProvider;

    private Provider<TicketEditRepository> providesTicketEditRepositoryProvider;

    /**
     * The value comes out boxed. Unboxing a null result of get() to a primitive long throws
     * NullPointerException.
     */
    private Provider<Long> providesTicketingGracePeriodInSecondsProvider;

    private Provider<Timber.Tree> providesTimberReportingTreeProvider;

    private Provider<TimeTravelerRepository> providesTimeTravelerRepositoryProvider;

    private Provider<TransitCardRepository> providesTransitCardRepositoryProvider;

    private Provider<TransitCardService> providesTransitCardServiceProvider;

    private Provider<TransitPayloadFactory> providesTransitPayloadFactoryProvider;

    private Provider<String> providesTripSearchRoomEntityNameProvider;

    private Provider<UserDao> providesUserDaoProvider;

    private Provider<UserModule> providesUserModuleProvider;

    private Provider<UserRepository> providesUserRepositoryProvider;

    private Provider<UserSecuritySettingsModule> providesUserSecuritySettingsModuleProvider;

    /**
     * Both this and providesTripSearchRoomEntityNameProvider are Provider<String>, so the compiler
     * cannot catch one being assigned or read in place of the other; only the name tells them
     * apart.
     */
    private Provider<String> providesUserSecuritySettingsRoomEntityNameProvider;

    private Provider<V3TicketPayloadGenerator> providesV3PayloadGeneratorProvider;

    private Provider<V3TransitPayloadGenerator> providesV3TransitPayloadGeneratorProvider;

    private Provider<V4TicketPayloadGenerator> providesV4PayloadGeneratorProvider;

    private Provider<FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent.Factory> purchaseCtaFragmentSubcomponentFactoryProvider;

    private Provider<PurchaseCtaViewModel> purchaseCtaViewModelProvider;

    private Provider<ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent.Factory> purchaseHistoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent.Factory> pushNotificationPermissionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent.Factory> raToMa1UpgradeTourActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent.Factory> reducedFareIdActivitySubcomponentFactoryProvider;

    private Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider;

    private Provider<ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

    /**
     * The activity factories follow the same pattern as the fragment ones above: one Factory
     * provider per activity type named in the binding module.
     */
    private Provider<ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent.Factory> retrieveTicketsActivitySubcomponentFactoryProvider;

    private Provider<RiderPaymentConfigurationProvider> riderPaymentConfigurationProvider;

    private Provider<RiderPaymentIconProvider> riderPaymentIconProvider;

    private Provider<FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent.Factory> securityProtectedDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent.Factory> securitySettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent.Factory> splitPaymentActivitySubcomponentFactoryProvider;

    private Provider<TicketDataLookup> ticketDataLookupProvider;

    private Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider;

    /**
     * Each of these fields holds a Factory, not a subcomponent. Every call to the factory can
     * build a new subcomponent for one fragment or activity instance, so instances do not share
     * one.
     */
    private Provider<FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent.Factory> ticketHubListFragmentSubcomponentFactoryProvider;

    private Provider<TicketHubListViewModel> ticketHubListViewModelProvider;

    private Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider;

    private Provider<ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent.Factory> ticketSelectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent.Factory> timeTravelerViolationActivitySubcomponentFactoryProvider;

    private Provider<ToznyClient> toznyClientProvider;

    private Provider<FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent.Factory> transitCardFragmentSubcomponentFactoryProvider;

    private Provider<TransitCardHubGetDataInteractor> transitCardHubGetDataInteractorProvider;

    private Provider<FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent.Factory> transitCardLoggedOutFragmentSubcomponentFactoryProvider;

    private Provider<TransitCardLoggedOutViewModel> transitCardLoggedOutViewModelProvider;

    private Provider<TransitCardViewModel> transitCardViewModelProvider;

    private Provider<FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent.Factory> tripUtilitiesFragmentSubcomponentFactoryProvider;

    private Provider<TripUtilitiesViewModel> tripUtilitiesViewModelProvider;

    private Provider<ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent.Factory> turndownActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent.Factory> updateInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent.Factory> updateYourAppActivitySubcomponentFactoryProvider;

    private Provider<UserIsLoggedInInteractor> userIsLoggedInInteractorProvider;

    /**
     * None of these provider fields has an initializer or is final, so each stays null until it is
     * assigned, and the only steps in the constructor that can do that are the initialize calls.
     * Any code that runs earlier and reads one gets null rather than a provider.
     */
    private Provider<AppModule.ViewModelFactory> viewModelFactoryProvider;

    private Provider<ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

    /**
     * The modules are passed positionally, and each module type appears only once in the list, so
     * putting an argument in the wrong place fails to compile. There is no null check here, so a
     * null module is passed on as it is.
     */
    private AppComponentImpl(AppModule appModuleParam, CatalogDaggerModule catalogDaggerModuleParam,
        CheckoutDaggerModule checkoutDaggerModuleParam,
        CommonUtilityDaggerModule commonUtilityDaggerModuleParam,
        ConfigurationDaggerModule configurationDaggerModuleParam,
        EncryptionClientDaggerModule encryptionClientDaggerModuleParam,
        EncryptionEngineModule encryptionEngineModuleParam,
        FirstLaunchDaggerModule firstLaunchDaggerModuleParam,
        LayoutsDaggerModule layoutsDaggerModuleParam, OAuthNetworkModule oAuthNetworkModuleParam,
        OrderHistoryDaggerModule orderHistoryDaggerModuleParam,
        PaymentDaggerModule paymentDaggerModuleParam, PhraseDaggerModule phraseDaggerModuleParam,
        PurchaseDaggerModule purchaseDaggerModuleParam,
        PushMessagingDaggerModule pushMessagingDaggerModuleParam,
        RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModuleParam,
        SecurityDaggerModule securityDaggerModuleParam,
        TicketDaggerModule ticketDaggerModuleParam,
        ThirdPartyDaggerModule thirdPartyDaggerModuleParam,
        TrackingDaggerModule trackingDaggerModuleParam,
        TransitCardDaggerModule transitCardDaggerModuleParam,
        TripUtilitiesDaggerModule tripUtilitiesDaggerModuleParam,
        UpgradeDaggerModule upgradeDaggerModuleParam, UserDaggerModule userDaggerModuleParam,
        UserSecuritySettingDaggerModule userSecuritySettingDaggerModuleParam,
        VariantDaggerModule variantDaggerModuleParam) {

      // These three fields are assigned before any initialize call, so code reached from those
      // calls can already read appModule, paymentDaggerModule and catalogDaggerModule through
      // this.
      this.appModule = appModuleParam;
      this.paymentDaggerModule = paymentDaggerModuleParam;
      this.catalogDaggerModule = catalogDaggerModuleParam;
      // The providers are wired up in three stages.
      initialize(appModuleParam, catalogDaggerModuleParam, checkoutDaggerModuleParam, commonUtilityDaggerModuleParam, configurationDaggerModuleParam, encryptionClientDaggerModuleParam, encryptionEngineModuleParam, firstLaunchDaggerModuleParam, layoutsDaggerModuleParam, oAuthNetworkModuleParam, orderHistoryDaggerModuleParam, paymentDaggerModuleParam, phraseDaggerModuleParam, purchaseDaggerModuleParam, pushMessagingDaggerModuleParam, riderNetworkBindingDaggerModuleParam, securityDaggerModuleParam, ticketDaggerModuleParam, thirdPartyDaggerModuleParam, trackingDaggerModuleParam, transitCardDaggerModuleParam, tripUtilitiesDaggerModuleParam, upgradeDaggerModuleParam, userDaggerModuleParam, userSecuritySettingDaggerModuleParam, variantDaggerModuleParam);
      // This must stay after initialize. A provider field is only non-null once the stage that
      // assigns it has run, so a stage that reads it has to come later.
      initialize2(appModuleParam, catalogDaggerModuleParam, checkoutDaggerModuleParam, commonUtilityDaggerModuleParam, configurationDaggerModuleParam, encryptionClientDaggerModuleParam, encryptionEngineModuleParam, firstLaunchDaggerModuleParam, layoutsDaggerModuleParam, oAuthNetworkModuleParam, orderHistoryDaggerModuleParam, paymentDaggerModuleParam, phraseDaggerModuleParam, purchaseDaggerModuleParam, pushMessagingDaggerModuleParam, riderNetworkBindingDaggerModuleParam, securityDaggerModuleParam, ticketDaggerModuleParam, thirdPartyDaggerModuleParam, trackingDaggerModuleParam, transitCardDaggerModuleParam, tripUtilitiesDaggerModuleParam, upgradeDaggerModuleParam, userDaggerModuleParam, userSecuritySettingDaggerModuleParam, variantDaggerModuleParam);
      // This is the last stage, so every provider field this class assigns should be set by the
      // time the constructor returns.
      initialize3(appModuleParam, catalogDaggerModuleParam, checkoutDaggerModuleParam, commonUtilityDaggerModuleParam, configurationDaggerModuleParam, encryptionClientDaggerModuleParam, encryptionEngineModuleParam, firstLaunchDaggerModuleParam, layoutsDaggerModuleParam, oAuthNetworkModuleParam, orderHistoryDaggerModuleParam, paymentDaggerModuleParam, phraseDaggerModuleParam, purchaseDaggerModuleParam, pushMessagingDaggerModuleParam, riderNetworkBindingDaggerModuleParam, securityDaggerModuleParam, ticketDaggerModuleParam, thirdPartyDaggerModuleParam, trackingDaggerModuleParam, transitCardDaggerModuleParam, tripUtilitiesDaggerModuleParam, upgradeDaggerModuleParam, userDaggerModuleParam, userSecuritySettingDaggerModuleParam, variantDaggerModuleParam);
    }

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

    /**
     * Wires providers in dependency order. Java reads each Provider field when its create() call
     * is evaluated, so a field passed here must already hold its value. Moving a line above the
     * one that assigns an argument passes null into that factory. Nothing is built here: create()
     * and DoubleCheck.provider only record providers, and objects are made on the first get().
     */
    private void initialize2(
        final AppModule appModuleParam,
        final CatalogDaggerModule catalogDaggerModuleParam,
        final CheckoutDaggerModule checkoutDaggerModule,
        final CommonUtilityDaggerModule commonUtilityDaggerModule,
        final ConfigurationDaggerModule configurationDaggerModule,
        final EncryptionClientDaggerModule encryptionClientDaggerModule,
        final EncryptionEngineModule encryptionEngineModule,
        final FirstLaunchDaggerModule firstLaunchDaggerModuleParam,
        final LayoutsDaggerModule layoutsDaggerModule,
        final OAuthNetworkModule oAuthNetworkModuleParam,
        final OrderHistoryDaggerModule orderHistoryDaggerModule,
        final PaymentDaggerModule paymentDaggerModule,
        final PhraseDaggerModule phraseDaggerModule,
        final PurchaseDaggerModule purchaseDaggerModule,
        final PushMessagingDaggerModule pushMessagingDaggerModule,
        final RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule,
        final SecurityDaggerModule securityDaggerModuleParam,
        final TicketDaggerModule ticketDaggerModule,
        final ThirdPartyDaggerModule thirdPartyDaggerModule,
        final TrackingDaggerModule trackingDaggerModule,
        final TransitCardDaggerModule transitCardDaggerModuleParam,
        final TripUtilitiesDaggerModule tripUtilitiesDaggerModule,
        final UpgradeDaggerModule upgradeDaggerModule,
        final UserDaggerModule userDaggerModuleParam,
        final UserSecuritySettingDaggerModule userSecuritySettingDaggerModule,
        final VariantDaggerModule variantDaggerModule) {

      // The refresh service uses the no-auth Retrofit on purpose. The OAuth Retrofit depends on the
      // authenticator, which depends on the account repository, which depends on this service.
      // Building it on the OAuth Retrofit would close that loop into a cycle.
      this.provideRefreshServiceProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideRefreshServiceFactory.create(oAuthNetworkModuleParam, provideNoAuthRetrofitProvider));

      // Shared scope provider derived from the configuration manager. The account repository, link
      // parser, transit card repository and both upgrade events read it.
      this.provideScopeProvider$rider_releaseProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_releaseFactory.create(riderNetworkBindingDaggerModule, provideConfigurationManagerProvider));

      // Must come before the GraphQL error handler, which takes the device lock repository.
      this.providesDeviceLockRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory.create(securityDaggerModuleParam, providesContextProvider, providesEncryptionModuleImplementationProvider));

      // Unscoped. Each consumer that receives this provider gets a new error handler per get(),
      // and all of them share the one scoped device lock repository.
      this.providesGraphqlErrorHandler$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_releaseFactory.create(riderNetworkBindingDaggerModule, providesDeviceLockRepositoryProvider);

      this.providesAccountManagerRepository$rider_releaseProvider = DoubleCheck.provider(OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory.create(oAuthNetworkModuleParam, provideRefreshServiceProvider, providesContextProvider, provideScopeProvider$rider_releaseProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // One payment SQLite database. Both the order history DAO and the payments DAO read from it.
      this.providesPaymentSQLiteDatabaseProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory.create(paymentDaggerModule, providesContextProvider));

      this.provideOrderHistoryDaoProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory.create(orderHistoryDaggerModule, providesPaymentSQLiteDatabaseProvider));

      // The HTTP cache is scoped, so every Retrofit built with it shares one cache.
      this.provideOkHttpCacheProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory.create(riderNetworkBindingDaggerModule, providesApplicationProvider));

      // The token manager must exist before the authenticator, which takes it as an argument.
      this.accessTokenManagerProvider = DoubleCheck.provider(AccessTokenManager_Factory.create(providesAccountManagerRepository$rider_releaseProvider));

      // Unscoped wrapper around shared parts. A fresh authenticator per get() still works on the
      // single token manager.
      this.accessTokenAuthenticatorProvider = AccessTokenAuthenticator_Factory.create(providesAccountManagerRepository$rider_releaseProvider, accessTokenManagerProvider);

      this.accessTokenInterceptorProvider = AccessTokenInterceptor_Factory.create(providesAccountManagerRepository$rider_releaseProvider);

      // Every service created from this Retrofit sends requests through the authenticator, the
      // token interceptor and the listed interceptors. That covers the order, payment, purchase,
      // token-carrying metadata, user account and transit card services. A service that must not
      // carry a token belongs on the no-auth Retrofit instead.
      this.provideOAuthRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideOAuthRetrofitFactory.create(oAuthNetworkModuleParam, provideOkHttpCacheProvider, accessTokenAuthenticatorProvider, accessTokenInterceptorProvider, providesStethoInterceptor$rider_releaseProvider, providesLoggingInterceptor$rider_releaseProvider, providesHeaderInterceptor$rider_releaseProvider, providesNetworkConnectionInterceptor$rider_releaseProvider, providesEncryptionInterceptor$rider_releaseProvider, providesPhoneHomeUpdateInterceptor$rider_releaseProvider, provideGsonConverterFactoryProvider));

      this.provideOrderServiceProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderServiceFactory.create(orderHistoryDaggerModule, provideOAuthRetrofitProvider));

      // Needs the order history DAO and the order service, so those two lines must stay above this
      // one.
      this.provideOrderRepositoryProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderRepositoryFactory.create(orderHistoryDaggerModule, provideOrderHistoryDaoProvider, provideOrderServiceProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // Unscoped name for the app rating store. The new-feature, trip search and user security
      // stores get their own names from their own modules.
      this.providesAppRatingRoomEntityNameProvider = AppModule_ProvidesAppRatingRoomEntityNameFactory.create(appModuleParam);

      // Scoped, so the rate-app module and any other consumer share one rating store.
      this.provideAppRatingKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideAppRatingKeyValueStoreFactory.create(appModuleParam, providesApplicationProvider, providerSchedulerProvider, providesAppRatingRoomEntityNameProvider));

      this.provideRateAppModuleProvider = DoubleCheck.provider(AppModule_ProvideRateAppModuleFactory.create(appModuleParam, provideAppRatingKeyValueStoreProvider, providerSchedulerProvider));

      this.providePaymentServiceProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentServiceFactory.create(paymentDaggerModule, provideOAuthRetrofitProvider));

      this.providePaymentsDaoProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentsDaoFactory.create(paymentDaggerModule, providesPaymentSQLiteDatabaseProvider));

      // Unscoped chain up to riderPaymentConfigurationProvider. Only the wrapping in
      // providePaymentAssetProvider caches it, so the payment configuration is built once, while
      // other consumers of baseAssetProvider get their own instances.
      this.baseAssetProvider = BaseAssetProvider_Factory.create(provideConfigurationManagerProvider);

      this.riderPaymentIconProvider = RiderPaymentIconProvider_Factory.create(baseAssetProvider);

      // Needs defaultFontProvider and provideFeatureManagerProvider, which must already be
      // assigned when this line runs.
      this.riderPaymentConfigurationProvider = RiderPaymentConfigurationProvider_Factory.create(provideConfigurationManagerProvider, providesContextProvider, defaultFontProvider, provideFeatureManagerProvider, riderPaymentIconProvider);

      this.providePaymentAssetProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentAssetProviderFactory.create(paymentDaggerModule, riderPaymentConfigurationProvider));

      // The payment repository depends on the payment service, the payments DAO and the payment
      // asset provider. The purchase, checkout, upgrade and payment-methods bindings all reuse this
      // one instance.
      this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentRepositoryFactory.create(paymentDaggerModule, providesContextProvider, providePaymentServiceProvider, providePaymentsDaoProvider, providePaymentAssetProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.providePurchaseServiceProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseServiceFactory.create(purchaseDaggerModule, provideOAuthRetrofitProvider));

      // The no-auth metadata service feeds the menu, catalog, animation and security code
      // repositories.
      this.provideNoAuthAgencyMetadataServiceProvider = DoubleCheck.provider(TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory.create(ticketDaggerModule, provideNoAuthRetrofitProvider));

      // The token-carrying metadata service feeds the menu, ticket action and default ticket
      // repositories.
      this.provideAuthAgencyMetadataServiceProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory.create(catalogDaggerModuleParam, provideOAuthRetrofitProvider));

      // One Room database for menu nodes. It is read only through the menu node DAO.
      this.provideRoomMenuNodeDatabaseProvider = DoubleCheck.provider(TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory.create(ticketDaggerModule, providesContextProvider));

      this.provideMenuNodeDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuNodeDaoFactory.create(catalogDaggerModuleParam, provideRoomMenuNodeDatabaseProvider));

      this.provideKeyValueStoreProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideKeyValueStoreFactory.create(catalogDaggerModuleParam, providesApplicationProvider, providerSchedulerProvider));

      // The menu DAO combines the Room node DAO with the catalog key-value store.
      this.provideMenuDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuDaoFactory.create(catalogDaggerModuleParam, provideMenuNodeDaoProvider, provideKeyValueStoreProvider));

      // Takes both metadata services and the account repository. Both services must be assigned
      // above this line.
      this.provideMenuRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuRepositoryFactory.create(catalogDaggerModuleParam, provideNoAuthAgencyMetadataServiceProvider, provideAuthAgencyMetadataServiceProvider, providesAccountManagerRepository$rider_releaseProvider, provideMenuDaoProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // Unscoped. It is only cached through the purchase binding providePurchaseRepositoryProvider,
      // so injecting DefaultPurchaseRepository directly would yield a separate instance.
      this.defaultPurchaseRepositoryProvider = DefaultPurchaseRepository_Factory.create(providePurchaseServiceProvider, providePaymentRepositoryProvider, provideConfigurationManagerProvider, provideMenuRepositoryProvider, provideFeatureManagerProvider, providesLocationManagerProvider, providesGraphqlErrorHandler$rider_releaseProvider);

      this.providePurchaseRepositoryProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseRepositoryFactory.create(purchaseDaggerModule, defaultPurchaseRepositoryProvider));

      // One ticketing SQLite helper shared by the tickets, catalog, ticket action, animation and
      // security code DAOs.
      this.provideSqliteHelperProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSqliteHelperFactory.create(ticketDaggerModule, providesContextProvider));

      this.provideTicketsDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketsDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));

      // The catalog DAO uses Gson with the shared helper. Gson must be assigned before this line.
      this.provideCatalogDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogDaoFactory.create(catalogDaggerModuleParam, provideSqliteHelperProvider, provideGsonProvider));

      // Scoped. The default ticket repository and the time traveler repository share this one edit
      // repository.
      this.providesTicketEditRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketEditRepositoryFactory.create(ticketDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));

      // One local rules engine shared by the two calculators and the activation engine factory.
      this.provideLocalRulesEngineProvider = DoubleCheck.provider(TicketDaggerModule_ProvideLocalRulesEngineFactory.create(ticketDaggerModule, providesContextProvider, provideGsonProvider));

      this.provideIsUnAvailableTicketCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory.create(catalogDaggerModuleParam, provideLocalRulesEngineProvider, provideCatalogDaoProvider));

      this.provideMeetDependencyCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMeetDependencyCalcFactory.create(catalogDaggerModuleParam, provideLocalRulesEngineProvider, provideCatalogDaoProvider, provideTicketsDaoProvider));

      // Unscoped. Because the ticket state manager is scoped, it holds whatever instance it
      // receives when it is built.
      this.dependencyConstraintCalculatorProvider = DependencyConstraintCalculator_Factory.create(provideTicketsDaoProvider, provideCatalogDaoProvider);

      // The state manager needs all three calculators, so those three lines must stay above it.
      this.provideTicketStateManagerProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideTicketStateManagerFactory.create(catalogDaggerModuleParam, provideIsUnAvailableTicketCalcProvider, provideMeetDependencyCalcProvider, dependencyConstraintCalculatorProvider));

      this.provideTicketActionDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketActionDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));

      this.provideTicketActionRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketActionRepositoryFactory.create(ticketDaggerModule, provideAuthAgencyMetadataServiceProvider, provideTicketActionDaoProvider, providerAppIdManagerProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // Unscoped. Each get() builds a new activation engine, all sharing the scoped rules engine
      // and catalog DAO.
      this.provideActivationEngineProvider = CatalogDaggerModule_ProvideActivationEngineFactory.create(catalogDaggerModuleParam, provideLocalRulesEngineProvider, provideCatalogDaoProvider);

      // Unscoped. The module method runs again on each get() and reads the configuration manager
      // at that moment.
      this.providesTicketingGracePeriodInSecondsProvider = TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory.create(ticketDaggerModule, provideConfigurationManagerProvider);

      // Takes ten providers, all assigned above. The repository itself is unscoped and becomes
      // single only through provideTicketRepositoryProvider.
      this.defaultTicketRepositoryProvider = DefaultTicketRepository_Factory.create(provideAuthAgencyMetadataServiceProvider, provideTicketsDaoProvider, provideCatalogDaoProvider, providesTicketEditRepositoryProvider, provideTicketStateManagerProvider, provideTicketActionRepositoryProvider, providesLocationManagerProvider, provideActivationEngineProvider, providesGraphqlErrorHandler$rider_releaseProvider, providesTicketingGracePeriodInSecondsProvider);

      this.provideTicketRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketRepositoryFactory.create(ticketDaggerModule, defaultTicketRepositoryProvider));

      this.providesBehaviorKeyValueStoreProvider = DoubleCheck.provider(CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory.create(checkoutDaggerModule, providesApplicationProvider, providerSchedulerProvider));

      // The checkout module gathers the order, payment, purchase and ticket repositories. Those
      // bindings must precede it.
      this.providesCheckoutModuleProvider = DoubleCheck.provider(CheckoutDaggerModule_ProvidesCheckoutModuleFactory.create(checkoutDaggerModule, providerAppIdManagerProvider, provideOrderRepositoryProvider, providePaymentRepositoryProvider, providesPhoneHomeRepositoryProvider, providePurchaseRepositoryProvider, provideFeatureManagerProvider, provideTicketRepositoryProvider, providesBehaviorKeyValueStoreProvider));

      // Takes the same ticket edit repository instance as the ticket repository.
      this.providesTimeTravelerRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory.create(securityDaggerModuleParam, providesPhoneHomeRepositoryProvider, providesTicketEditRepositoryProvider));

      this.providePingServiceProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidePingServiceFactory.create(securityDaggerModuleParam, provideNoAuthRetrofitProvider));

      this.providerTurndownManagerProvider = DoubleCheck.provider(AppModule_ProviderTurndownManagerFactory.create(appModuleParam, provideConfigurationManagerProvider));

      this.provideNtaSharedPreferencesProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory.create(tripUtilitiesDaggerModule, providesContextProvider));

      // Reads the shared preferences from provideNtaSharedPreferencesProvider, so that line must
      // come first.
      this.providesAppUpdatesRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory.create(securityDaggerModuleParam, provideNtaSharedPreferencesProvider));

      // The high-priority engine needs the providers from the time traveler repository through the
      // app updates repository, plus the device lock repository.
      // Reordering those lines below this one passes null.
      this.provideHighPrioritySecurityRulesEngineModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory.create(securityDaggerModuleParam, provideConfigurationManagerProvider, providesPhoneHomeRepositoryProvider, providesTimeTravelerRepositoryProvider, providesDeviceLockRepositoryProvider, providePingServiceProvider, providerSchedulerProvider, providerTurndownManagerProvider, providesAppUpdatesRepositoryProvider, providesContextProvider));

      this.providesRowOverridesRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory.create(layoutsDaggerModule));

      // Scoped, so encryption setup runs against one encryption client provider for the
      // component's life.
      this.providesEncryptionSetupModuleImplementationProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory.create(securityDaggerModuleParam, providesCynenixEncryptionClientProvider, providerSchedulerProvider));

      this.provideCatalogRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogRepositoryFactory.create(catalogDaggerModuleParam, provideNoAuthAgencyMetadataServiceProvider, provideCatalogDaoProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.provideKeyValueStoreProvider2 = DoubleCheck.provider(FirstLaunchDaggerModule_ProvideKeyValueStoreFactory.create(firstLaunchDaggerModuleParam, providesApplicationProvider, providerSchedulerProvider));

      // Needs the catalog repository and the first-launch store.
      this.providesFirstLaunchSetupRepositoryProvider = DoubleCheck.provider(FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory.create(firstLaunchDaggerModuleParam, providesConfigurationRepositoryProvider, providesPhraseRepositoryProvider, providesPhraseManagerProvider, provideConfigurationManagerProvider, provideFeatureManagerProvider, provideCatalogRepositoryProvider, provideKeyValueStoreProvider2));

      this.providesNewFeatureRoomEntityNameProvider = AppModule_ProvidesNewFeatureRoomEntityNameFactory.create(appModuleParam);

      this.provideNewFeatureKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureKeyValueStoreFactory.create(appModuleParam, providesApplicationProvider, providerSchedulerProvider, providesNewFeatureRoomEntityNameProvider));

      this.provideNewFeatureOnboardingProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureOnboardingFactory.create(appModuleParam, provideNewFeatureKeyValueStoreProvider));

      // Separate from the high-priority engine. It takes only the configuration, app updates
      // repository and context.
      this.provideStartupSecurityRulesEngineModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory.create(securityDaggerModuleParam, provideConfigurationManagerProvider, providesAppUpdatesRepositoryProvider, providesContextProvider));

      // One uplift service, built on the no-auth Retrofit and shared by both upgrade events.
      this.provideRa1OrRa2ToMa1UpliftServiceProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory.create(upgradeDaggerModule, provideNoAuthRetrofitProvider));

      this.provideUserServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserServiceFactory.create(userDaggerModuleParam, provideNoAuthRetrofitProvider));

      this.provideUserAccountServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserAccountServiceFactory.create(userDaggerModuleParam, provideOAuthRetrofitProvider));

      // User SQLite database, separate from the payment database.
      this.providesSQLiteDatabaseProvider = DoubleCheck.provider(UserDaggerModule_ProvidesSQLiteDatabaseFactory.create(userDaggerModuleParam, providesContextProvider));

      this.providesUserDaoProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserDaoFactory.create(userDaggerModuleParam, providesSQLiteDatabaseProvider, provideGsonProvider));

      // Unscoped. The shared user repository comes from providesUserRepositoryProvider, and that
      // instance is what the upgrade events and user module receive.
      this.defaultUserRepositoryProvider = DefaultUserRepository_Factory.create(provideUserServiceProvider, provideUserAccountServiceProvider, providesUserDaoProvider, providesGraphqlErrorHandler$rider_releaseProvider);

      this.providesUserRepositoryProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserRepositoryFactory.create(userDaggerModuleParam, defaultUserRepositoryProvider));

      // This and provideRa2ToMa1UpgradeEventProvider take the same ten providers in the same order
      // and differ only in factory. A change to one list usually belongs in both.
      this.provideRa1ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_releaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_releaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));

      this.provideRa2ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_releaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_releaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));

      // The orchestrator takes both upgrade events, so both must be assigned first.
      this.dataUpgradeOrchestratorProvider = DoubleCheck.provider(UpgradeDaggerModule_DataUpgradeOrchestratorFactory.create(upgradeDaggerModule, provideRa1ToMa1UpgradeEventProvider, provideRa2ToMa1UpgradeEventProvider));

      // The user module reuses the user DAO and scoped user repository instead of building its own.
      this.providesUserModuleProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserModuleFactory.create(userDaggerModuleParam, providesAccountManagerRepository$rider_releaseProvider, providesUserDaoProvider, providesUserRepositoryProvider));

      this.providesTicketAnimationDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketAnimationDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider, providesEncryptionModuleImplementationProvider));

      this.provideTicketAnimationRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketAnimationRepositoryFactory.create(ticketDaggerModule, providesTicketAnimationDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.provideSecurityCodesDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSecurityCodesDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));

      this.provideTicketSecurityCodeRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory.create(ticketDaggerModule, provideSecurityCodesDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // Reuses the ticket action repository and the account repository.
      this.providesExternalSecurityStorageRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory.create(securityDaggerModuleParam, provideGsonProvider, provideTicketActionRepositoryProvider, providesAccountManagerRepository$rider_releaseProvider));

      // The link parser needs the user module, so it must stay below providesUserModuleProvider.
      this.provideLinkParserProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideLinkParserFactory.create(tripUtilitiesDaggerModule, providerAppIdManagerProvider, provideScopeProvider$rider_releaseProvider, providesUserModuleProvider, providesContextProvider, providerSchedulerProvider, providesPhraseManagerProvider));

      this.providesLocalValidatorsRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory.create(layoutsDaggerModule));

      this.providesTripSearchRoomEntityNameProvider = TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory.create(tripUtilitiesDaggerModule);

      this.provideKeyValueStoreProvider3 = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesTripSearchRoomEntityNameProvider));

      // The permission module keeps its data in the trip search store.
      this.providePermissionModuleProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvidePermissionModuleFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, provideKeyValueStoreProvider3));

      this.providesPermissionPrimerCheckProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPrimerCheckFactory.create(appModuleParam, providePermissionModuleProvider));

      this.providesDeviceUtilsProvider = DoubleCheck.provider(CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory.create(commonUtilityDaggerModule, providerAppIdManagerProvider, providesContextProvider));

      this.providesTransitCardServiceProvider = DoubleCheck.provider(TransitCardDaggerModule_ProvidesTransitCardServiceFactory.create(transitCardDaggerModuleParam, provideOAuthRetrofitProvider));

      // The transit card repository uses the token-carrying transit card service together with the
      // shared menu repository and user DAO.
      this.providesTransitCardRepositoryProvider = DoubleCheck.provider(TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory.create(transitCardDaggerModuleParam, providesTransitCardServiceProvider, provideMenuRepositoryProvider, provideScopeProvider$rider_releaseProvider, providesUserDaoProvider, providesLocationManagerProvider, provideGsonProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.providesUserSecuritySettingsRoomEntityNameProvider = UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory.create(userSecuritySettingDaggerModule);

      this.provideKeyValueStoreProvider4 = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory.create(userSecuritySettingDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesUserSecuritySettingsRoomEntityNameProvider));

      this.providesBiometricsModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesBiometricsModuleFactory.create(securityDaggerModuleParam, providesContextProvider));

      // Depends on its own store and the biometrics module.
      this.providesUserSecuritySettingsModuleProvider = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory.create(userSecuritySettingDaggerModule, provideKeyValueStoreProvider4, providesContextProvider, providesBiometricsModuleProvider));

      this.providesPaymentMethodsModuleProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory.create(paymentDaggerModule, providePaymentRepositoryProvider));

      this.providesCurrencyFormatterProvider = DoubleCheck.provider(AppModule_ProvidesCurrencyFormatterFactory.create(appModuleParam, provideConfigurationManagerProvider));

      this.providesSimplifiedPayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory.create(ticketDaggerModule, provideTicketSecurityCodeRepositoryProvider));

      // The V3 and V4 generators take identical inputs but are separate scoped instances. The
      // simplified generator instead depends on the security code repository.
      this.providesV3PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV3PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));

      this.providesV4PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV4PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));
    }

    // Wires the ticketing, payment and view-model providers and builds the view-model factory map.
    private void initialize3(AppModule module, CatalogDaggerModule module1, CheckoutDaggerModule module2,
        CommonUtilityDaggerModule module3, ConfigurationDaggerModule module4,
        EncryptionClientDaggerModule module5, EncryptionEngineModule module6, FirstLaunchDaggerModule module7,
        LayoutsDaggerModule module8, OAuthNetworkModule module9, OrderHistoryDaggerModule module10,
        PaymentDaggerModule module11, PhraseDaggerModule module12, PurchaseDaggerModule module13,
        PushMessagingDaggerModule module14, RiderNetworkBindingDaggerModule module15,
        SecurityDaggerModule module16, TicketDaggerModule module17, ThirdPartyDaggerModule module18,
        TrackingDaggerModule module19, TransitCardDaggerModule module20, TripUtilitiesDaggerModule module21,
        UpgradeDaggerModule module22, UserDaggerModule module23, UserSecuritySettingDaggerModule module24,
        VariantDaggerModule module25) {
      // Each create() call stores the Provider reference it is given, not the field. Every
      // provider passed in must already be assigned when that call runs, or the factory keeps a
      // null. That is why providers are built here before the factories that consume them, and why
      // several assignments are chained so the same instance goes into a field and a local in one
      // step.
      Provider<AmtrakVreTicketPayloadGenerator> amtrakVrePayloadGenerator = providesAmtrackVrePayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory.create(module17,
          provideTicketsDaoProvider, provideCatalogDaoProvider));
      // The payload factory is memoized and receives the simplified, V3, V4 and Amtrak/VRE
      // generators. The last of these is the memoized instance built just above, so callers of
      // either provider see the same generator.
      provideTicketPayloadFactoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketPayloadFactoryFactory.create(module17,
          providesSimplifiedPayloadGeneratorProvider, providesV3PayloadGeneratorProvider,
          providesV4PayloadGeneratorProvider, amtrakVrePayloadGenerator));
      // Only the EncryptionClientState is memoized. toznyClientProvider is a bare factory, so any
      // other consumer calling get() on it receives a separate client, not the one inside the
      // cached state.
      providesEncryptionClientStateProvider = DoubleCheck.provider(EncryptionEngineModule_ProvidesEncryptionClientStateFactory.create(module6,
          toznyClientProvider = ToznyClient_Factory.create(providesContextProvider,
              providesInsecureStoreProvider, providesSetupOrchestratorProvider, providerSchedulerProvider)));
      // The arrival service is memoized and built from the OAuth Retrofit instance. The repository
      // below receives this same service object.
      Provider<NextTimeArrivalService> nextTimeArrivalService = provideNextTimeArrivalServiceProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideNextTimeArrivalServiceFactory.create(module21,
          provideOAuthRetrofitProvider));
      provideNextTimeArrivalProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideNextTimeArrivalFactory.create(module21,
          provideNtaSharedPreferencesProvider, provideScopeProvider$rider_releaseProvider,
          providesGraphqlErrorHandler$rider_releaseProvider, nextTimeArrivalService, providesUserDaoProvider));
      providePromoCodeModuleProvider = DoubleCheck.provider(UserDaggerModule_ProvidePromoCodeModuleFactory.create(module23,
          provideUserAccountServiceProvider, providesGraphqlErrorHandler$rider_releaseProvider));
      Provider<FirstActivationModule> firstActivationModule;
      // The behavior key-value store is memoized and assigned inline, so it exists before the
      // FirstActivationModule factory captures it. The activation module is also memoized. The
      // account-management and ticket-hub view models get it through different references, but
      // both read this one shared instance.
      providesFirstActivationModuleProvider = firstActivationModule = DoubleCheck.provider(TicketDaggerModule_ProvidesFirstActivationModuleFactory.create(module17,
          providesBehaviorKeyValueStoreProvider2 = DoubleCheck.provider(TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory.create(module17,
              providesApplicationProvider, providerSchedulerProvider))));
      accountManagementViewModelProvider = AccountManagementViewModel_Factory.create(provideConfigurationManagerProvider,
          defaultFontProvider, providesPhraseManagerProvider, providerTurndownManagerProvider,
          providesDeviceUtilsProvider, providesTransitCardRepositoryProvider, provideFeatureManagerProvider,
          providerSchedulerProvider, providesUserModuleProvider, providesLocationManagerProvider,
          provideTicketRepositoryProvider, provideTicketActionRepositoryProvider,
          providePaymentRepositoryProvider, providesCheckoutModuleProvider,
          providesUserSecuritySettingsModuleProvider, provideOrderRepositoryProvider, firstActivationModule,
          providesBiometricsModuleProvider, provideLinkParserProvider, providesNetworkStatusProvider,
          providesApplicationProvider);
      // This interactor is not memoized. The credit-card and PayPal view models each receive a
      // fresh instance whenever one of them is created.
      removePaymentMethodInteractorProvider = RemovePaymentMethodInteractor_Factory.create(providePaymentRepositoryProvider);
      // Not wrapped in DoubleCheck, so the module method runs on every get(). The credit-card and
      // payment-list view models therefore do not share a PaymentProcessorModule unless the module
      // method itself returns a shared object.
      Provider<PaymentProcessorModule> paymentProcessorModule = providePaymentProcessorModuleProvider = PaymentDaggerModule_ProvidePaymentProcessorModuleFactory.create(module11,
          providesContextProvider, providePaymentRepositoryProvider, providePaymentAssetProvider);
      // View-model factories are left unmemoized on purpose in this wiring. Each get() builds a
      // new view model. How long it lives is up to whatever ViewModelStore holds it, not this
      // component.
      creditCardViewModelProvider = CreditCardViewModel_Factory.create(removePaymentMethodInteractorProvider,
          providesPaymentMethodsModuleProvider, providerSchedulerProvider, paymentProcessorModule,
          providesPhraseManagerProvider, defaultFontProvider, providePaymentAssetProvider,
          providesApplicationProvider);
      myTicketsLoggedOutViewModelProvider = MyTicketsLoggedOutViewModel_Factory.create(provideConfigurationManagerProvider,
          providerTurndownManagerProvider, providesPhraseManagerProvider, defaultFontProvider,
          providesApplicationProvider);
      nextTimeArrivalResultViewModelProvider = NextTimeArrivalResultViewModel_Factory.create(provideConfigurationManagerProvider,
          defaultFontProvider, providesApplicationProvider, provideNextTimeArrivalProvider,
          providesNetworkStatusProvider, providesUserModuleProvider, providesUserDaoProvider,
          providerSchedulerProvider);
      payPalDetailsViewModelProvider = PayPalDetailsViewModel_Factory.create(removePaymentMethodInteractorProvider,
          providerSchedulerProvider, providePaymentAssetProvider, providesPaymentMethodsModuleProvider,
          providesApplicationProvider);
      activateTicketInteractorProvider = ActivateTicketInteractor_Factory.create(providesContextProvider,
          provideTicketRepositoryProvider, provideCatalogDaoProvider,
          providesExternalSecurityStorageRepositoryProvider);
      Provider<DisplayItemModule> displayItemModule = provideDisplayItemModuleProvider = CatalogDaggerModule_ProvideDisplayItemModuleFactory.create(module1,
          provideCatalogDaoProvider, providesPhraseManagerProvider);
      // The cast turns the Provider-typed field assignment back into the concrete factory type for
      // the local. The local is passed on to the ticket-hub data interactor. Both the local and
      // the field refer to one factory object, so either may be used.
      TicketDataLookup_Factory ticketDataLookup = (TicketDataLookup_Factory) (ticketDataLookupProvider = TicketDataLookup_Factory.create(provideConfigurationManagerProvider,
          providesPhraseManagerProvider, defaultFontProvider, providesCurrencyFormatterProvider, displayItemModule,
          provideFeatureManagerProvider));
      ticketHubGetDataInteractorProvider = TicketHubGetDataInteractor_Factory.create(providesContextProvider,
          provideOrderRepositoryProvider, provideCatalogRepositoryProvider, provideTicketRepositoryProvider,
          providerTurndownManagerProvider, ticketDataLookup);
      // This cast follows the same pattern as above. The refresh interactor receives
      // ticketDataLookupProvider, the field assigned a few lines earlier. It must stay after that
      // assignment.
      TicketHubRefreshDataInteractor_Factory ticketHubRefreshDataInteractor = (TicketHubRefreshDataInteractor_Factory) (ticketHubRefreshDataInteractorProvider = TicketHubRefreshDataInteractor_Factory.create(providesContextProvider,
          providerAppIdManagerProvider, provideOrderRepositoryProvider, provideCatalogRepositoryProvider,
          provideTicketRepositoryProvider, ticketDataLookupProvider, provideConfigurationManagerProvider,
          providerTurndownManagerProvider, providesPhoneHomeRepositoryProvider));
      ticketHubListViewModelProvider = TicketHubListViewModel_Factory.create(activateTicketInteractorProvider,
          ticketHubGetDataInteractorProvider, ticketHubRefreshDataInteractor, providerSchedulerProvider,
          providesNetworkStatusProvider, provideFeatureManagerProvider, provideConfigurationManagerProvider,
          providesPhraseManagerProvider, providerTurndownManagerProvider,
          providesFirstActivationModuleProvider, providesCheckoutModuleProvider, providesApplicationProvider);
      purchaseCtaViewModelProvider = PurchaseCtaViewModel_Factory.create(provideConfigurationManagerProvider,
          defaultFontProvider, providesApplicationProvider);
      tripUtilitiesViewModelProvider = TripUtilitiesViewModel_Factory.create(provideConfigurationManagerProvider,
          provideLinkParserProvider, provideFeatureManagerProvider, providesPhraseManagerProvider,
          providesApplicationProvider);
      // Not memoized. Every ProductSelectionViewModel gets its own tracker from the module method,
      // so menu navigation state is not shared between screens.
      Provider<MenuNodeTracker> menuNodeTracker = providesMenuNodeTrackerProvider = TicketDaggerModule_ProvidesMenuNodeTrackerFactory.create(module17);
      productSelectionViewModelProvider = ProductSelectionViewModel_Factory.create(provideConfigurationManagerProvider,
          provideDisplayItemModuleProvider, provideCatalogRepositoryProvider, provideMenuRepositoryProvider,
          providerSchedulerProvider, menuNodeTracker, providesCurrencyFormatterProvider, defaultFontProvider,
          providesApplicationProvider);
      // The same interactor factory is passed to the payment list here and to the transit-card
      // view model through the field further down. It is unscoped, so each consumer still gets its
      // own instance.
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractor = fetchTransitAccountsInteractorProvider = FetchTransitAccountsInteractor_Factory.create(providesTransitCardRepositoryProvider,
          providesAccountManagerRepository$rider_releaseProvider);
      paymentListViewModelProvider = PaymentListViewModel_Factory.create(providePaymentProcessorModuleProvider,
          providesCurrencyFormatterProvider, providePaymentAssetProvider, providerSchedulerProvider,
          providesPaymentMethodsModuleProvider, provideFeatureManagerProvider,
          provideConfigurationManagerProvider, fetchTransitAccountsInteractor, providesApplicationProvider);
      transitCardLoggedOutViewModelProvider = TransitCardLoggedOutViewModel_Factory.create(provideConfigurationManagerProvider,
          defaultFontProvider, providesApplicationProvider);
      // Both interactors below are bare factories over single repositories, and are created fresh
      // for each transit-card view model.
      userIsLoggedInInteractorProvider = UserIsLoggedInInteractor_Factory.create(providesAccountManagerRepository$rider_releaseProvider);
      getPhoneHomeTimeInteractorProvider = GetPhoneHomeTimeInteractor_Factory.create(providesPhoneHomeRepositoryProvider);
      // The V3 transit generator is memoized and assigned inline before the transit payload
      // factory captures it. The transit payload factory is itself memoized, so every transit-card
      // view model shares one payload factory.
      providesTransitPayloadFactoryProvider = DoubleCheck.provider(TransitCardDaggerModule_ProvidesTransitPayloadFactoryFactory.create(module20,
          providesV3TransitPayloadGeneratorProvider = DoubleCheck.provider(TransitCardDaggerModule_ProvidesV3TransitPayloadGeneratorFactory.create(module20,
              providerAppIdManagerProvider))));
      // This is the same cast pattern as the ticket-hub interactors. It uses
      // ticketDataLookupProvider, which must already be assigned at this point.
      TransitCardHubGetDataInteractor_Factory transitCardHubGetDataInteractor = (TransitCardHubGetDataInteractor_Factory) (transitCardHubGetDataInteractorProvider = TransitCardHubGetDataInteractor_Factory.create(providesContextProvider,
          provideTicketRepositoryProvider, providerTurndownManagerProvider, ticketDataLookupProvider));
      transitCardViewModelProvider = TransitCardViewModel_Factory.create(provideConfigurationManagerProvider,
          providesPhraseManagerProvider, providerSchedulerProvider, userIsLoggedInInteractorProvider,
          getPhoneHomeTimeInteractorProvider, provideTicketRepositoryProvider,
          providesTransitPayloadFactoryProvider, providesDeviceUtilsProvider,
          providesTransitCardRepositoryProvider, transitCardHubGetDataInteractor, activateTicketInteractorProvider,
          fetchTransitAccountsInteractorProvider, provideFeatureManagerProvider,
          providesNetworkStatusProvider, provideMeetDependencyCalcProvider, providesApplicationProvider);
      // builder(12) gives the expected entry count, which matches the twelve put() calls. Update
      // it when a view model is added or removed. The raw (Provider) casts are needed because
      // Provider<SomeViewModel> is not a Provider<ViewModel> under Java generics. Each value's
      // type matches its key class. The map provider is assigned to its field inside the argument,
      // so the field and the memoized view-model factory hold the same map. Every view-model
      // provider above must be assigned before this point, or the map captures a null entry.
      viewModelFactoryProvider = DoubleCheck.provider(AppModule_ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12)
          .put(AccountManagementViewModel.class, (Provider) accountManagementViewModelProvider)
          .put(CreditCardViewModel.class, (Provider) creditCardViewModelProvider)
          .put(MyTicketsLoggedOutViewModel.class, (Provider) myTicketsLoggedOutViewModelProvider)
          .put(NextTimeArrivalResultViewModel.class, (Provider) nextTimeArrivalResultViewModelProvider)
          .put(PayPalDetailsViewModel.class, (Provider) payPalDetailsViewModelProvider)
          .put(TicketHubListViewModel.class, (Provider) ticketHubListViewModelProvider)
          .put(PurchaseCtaViewModel.class, (Provider) purchaseCtaViewModelProvider)
          .put(TripUtilitiesViewModel.class, (Provider) tripUtilitiesViewModelProvider)
          .put(ProductSelectionViewModel.class, (Provider) productSelectionViewModelProvider)
          .put(PaymentListViewModel.class, (Provider) paymentListViewModelProvider)
          .put(TransitCardLoggedOutViewModel.class, (Provider) transitCardLoggedOutViewModelProvider)
          .put(TransitCardViewModel.class, (Provider) transitCardViewModelProvider).build()));
      // The push messengers are memoized and depend on the application, feature manager and
      // third-party manager providers. All of these must already be assigned, because the factory
      // stores the references at this point.
      providesPushMessengersProvider = DoubleCheck.provider(PushMessagingDaggerModule_ProvidesPushMessengersFactory.create(module14,
          providesApplicationProvider, provideFeatureManagerProvider, providesThirdPartyManagerProvider));
    }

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

    @Override
    public void inject(RiderApp riderApp) {
      // Delegates to injectRiderApp. The returned instance is the argument itself and is ignored
      // here.
      injectRiderApp(riderApp);
    }

    @Override
    public PhraseManager phraseManager() {
      return providesPhraseManagerProvider.get();
    }

    @Override
    public FontProvider fontProvider() {
      return defaultFontProvider.get();
    }

    @Override
    public EventTrackers eventTrackers() {
      return providesEventTrackersListProvider.get();
    }

    @Override
    public ConfigurationManager configManager() {
      return provideConfigurationManagerProvider.get();
    }

    @Override
    public SchedulerProvider schedulerProvider() {
      return providerSchedulerProvider.get();
    }

    /**
     * Fills the application's fields one by one and returns the same instance it was given. Every
     * value is read from its provider at call time, so whether a member shares an object with
     * other consumers depends on how that provider is scoped. A provider that is still null here
     * fails with a NullPointerException before the remaining fields are set.
     */
    private RiderApp injectRiderApp(RiderApp instance) {
      RiderApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RiderApp_MembersInjector.injectLocationManager(instance, providesLocationManagerProvider.get());
      RiderApp_MembersInjector.injectAppIdManager(instance, providerAppIdManagerProvider.get());
      RiderApp_MembersInjector.injectAppIdUpgrader(instance, provideAppIdUpgraderProvider.get());
      RiderApp_MembersInjector.injectThirdPartyManager(instance, providesThirdPartyManagerProvider.get());
      RiderApp_MembersInjector.injectSchedulerProvider(instance, providerSchedulerProvider.get());
      RiderApp_MembersInjector.injectTimberReportingTree(instance, providesTimberReportingTreeProvider.get());
      return instance;
    }
  }

  /**
   * Per-service subcomponent. It keeps only the parent component and pulls every dependency from
   * the parent's providers.
   */
  private static final class FirebaseCloudMessagingServiceSubcomponentImpl implements ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent {
    private final FirebaseCloudMessagingServiceSubcomponentImpl firebaseCloudMessagingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service argument is not kept. Only the parent component is stored, and the instance to
     * fill is passed again to inject.
     */
    private FirebaseCloudMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        FirebaseCloudMessagingService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }

    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(FirebaseCloudMessagingService instance) {
      // The push messengers are resolved from the parent each time a service instance is injected,
      // not once when this subcomponent is created.
      FirebaseCloudMessagingService_MembersInjector.injectPushMessengers(instance, appComponentImpl.providesPushMessengersProvider.get());
      return instance;
    }
  }

  /**
   * Per-service subcomponent for DataSyncIntentService. Beyond the parent's providers, it
   * assembles a SyncStateWithServer on demand.
   */
  private static final class DataSyncIntentServiceSubcomponentImpl implements ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent {
    private final DataSyncIntentServiceSubcomponentImpl dataSyncIntentServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DataSyncIntentServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        DataSyncIntentService service) {
      this.appComponentImpl = appComponentImpl;
    }

    private SyncStateWithServer syncStateWithServer() {
      // A new SyncStateWithServer is built on every call and never cached here, so each injected
      // DataSyncIntentService gets its own instance. Every dependency is read from its provider at
      // that moment. The arguments are positional and must stay in the constructor's parameter
      // order. Swapping two of the same type would still compile but wire the wrong object.
      return new SyncStateWithServer(appComponentImpl.providerAppIdManagerProvider.get(), appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.provideFeatureManagerProvider.get(), appComponentImpl.providesConfigurationRepositoryProvider.get(), appComponentImpl.providesPhraseRepositoryProvider.get(), appComponentImpl.providePaymentRepositoryProvider.get(), appComponentImpl.provideCatalogRepositoryProvider.get(), appComponentImpl.provideTicketRepositoryProvider.get(), appComponentImpl.provideTicketAnimationRepositoryProvider.get(), appComponentImpl.provideOrderRepositoryProvider.get(), appComponentImpl.providesUserModuleProvider.get(), appComponentImpl.provideTicketActionRepositoryProvider.get(), appComponentImpl.provideMenuRepositoryProvider.get(), appComponentImpl.provideTicketSecurityCodeRepositoryProvider.get(), appComponentImpl.providesExternalSecurityStorageRepositoryProvider.get(), appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get(), appComponentImpl.providesPhoneHomeRepositoryProvider.get(), appComponentImpl.networkStatusProvider(), appComponentImpl.providesEventTrackersListProvider.get());
    }

    @Override
    public void inject(DataSyncIntentService service) {
      injectDataSyncIntentService(service);
    }

    private DataSyncIntentService injectDataSyncIntentService(DataSyncIntentService instance) {
      // The sync interactor is built before the feature manager is set. A failure while resolving
      // any of its many dependencies therefore leaves both fields of the service unset.
      DataSyncIntentService_MembersInjector.injectSyncStateWithServer(instance, syncStateWithServer());
      DataSyncIntentService_MembersInjector.injectFeatureManager(instance, appComponentImpl.provideFeatureManagerProvider.get());
      return instance;
    }
  }

  /**
   * This fragment needs only the view model factory from its MvvmFragment supertype.
   */
  private static final class TransitCardLoggedOutFragmentSubcomponentImpl implements FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent {
    private final TransitCardLoggedOutFragmentSubcomponentImpl transitCardLoggedOutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TransitCardLoggedOutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TransitCardLoggedOutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransitCardLoggedOutFragment fragment) {
      injectTransitCardLoggedOutFragment(fragment);
    }

    private TransitCardLoggedOutFragment injectTransitCardLoggedOutFragment(
        TransitCardLoggedOutFragment instance) {
      // The view model factory comes from the parent component, so this fragment shares whatever
      // scope the parent gives it.
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class TransitCardFragmentSubcomponentImpl implements FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent {
    private final TransitCardFragmentSubcomponentImpl transitCardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TransitCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TransitCardFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransitCardFragment fragment) {
      injectTransitCardFragment(fragment);
    }

    private TransitCardFragment injectTransitCardFragment(TransitCardFragment instance) {
      // Members declared on the MvvmFragment supertype are set first, before the fragment's own
      // fields, matching how Dagger injects supertype members ahead of subtype members.
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TransitCardFragment_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      TransitCardFragment_MembersInjector.injectPaymentRepository(instance, appComponentImpl.providePaymentRepositoryProvider.get());
      TransitCardFragment_MembersInjector.injectTransitRepository(instance, appComponentImpl.providesTransitCardRepositoryProvider.get());
      TransitCardFragment_MembersInjector.injectFeatureManager(instance, appComponentImpl.provideFeatureManagerProvider.get());
      TransitCardFragment_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      // The ticket data lookup and the display item module come from methods on the parent rather
      // than stored providers. The network status provider is obtained the same way.
      TransitCardFragment_MembersInjector.injectTicketDataLookup(instance, appComponentImpl.ticketDataLookup());
      TransitCardFragment_MembersInjector.injectDeviceUtils(instance, appComponentImpl.providesDeviceUtilsProvider.get());
      TransitCardFragment_MembersInjector.injectDisplayItemModule(instance, appComponentImpl.displayItemModule());
      TransitCardFragment_MembersInjector.injectNetworkStatusProvider(instance, appComponentImpl.networkStatusProvider());
      return instance;
    }
  }

  /**
   * As with the other MvvmFragment subcomponents, only the supertype's view model factory is
   * injected.
   */
  private static final class NextTimeArrivalResultFragmentSubcomponentImpl implements FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent {
    private final NextTimeArrivalResultFragmentSubcomponentImpl nextTimeArrivalResultFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NextTimeArrivalResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NextTimeArrivalResultFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NextTimeArrivalResultFragment fragment) {
      injectNextTimeArrivalResultFragment(fragment);
    }

    private NextTimeArrivalResultFragment injectNextTimeArrivalResultFragment(
        NextTimeArrivalResultFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class TripUtilitiesFragmentSubcomponentImpl implements FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent {
    private final TripUtilitiesFragmentSubcomponentImpl tripUtilitiesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TripUtilitiesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripUtilitiesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TripUtilitiesFragment fragment) {
      injectTripUtilitiesFragment(fragment);
    }

    private TripUtilitiesFragment injectTripUtilitiesFragment(TripUtilitiesFragment instance) {
      // The view model factory is set before the fragment's own font, phrase, link parser and
      // configuration members.
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TripUtilitiesFragment_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      TripUtilitiesFragment_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      TripUtilitiesFragment_MembersInjector.injectLinkParser(instance, appComponentImpl.provideLinkParserProvider.get());
      TripUtilitiesFragment_MembersInjector.injectConfigurationManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent bound through the no-connection glyph message contribution but producing a
   * MyTicketsNoConnectionFragment.
   */
  private static final class MyTicketsNoConnectionFragmentSubcomponentImpl implements FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent {
    private final MyTicketsNoConnectionFragmentSubcomponentImpl myTicketsNoConnectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MyTicketsNoConnectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyTicketsNoConnectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyTicketsNoConnectionFragment fragment) {
      injectMyTicketsNoConnectionFragment(fragment);
    }

    private MyTicketsNoConnectionFragment injectMyTicketsNoConnectionFragment(
        MyTicketsNoConnectionFragment instance) {
      // This fragment takes no view model factory, unlike most fragments here. Only its own font
      // and configuration fields are set.
      MyTicketsNoConnectionFragment_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      MyTicketsNoConnectionFragment_MembersInjector.injectConfigurationManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Only the supertype's view model factory is injected.
   */
  private static final class ProductSelectionFragmentSubcomponentImpl implements FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent {
    private final ProductSelectionFragmentSubcomponentImpl productSelectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProductSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProductSelectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProductSelectionFragment fragment) {
      injectProductSelectionFragment(fragment);
    }

    private ProductSelectionFragment injectProductSelectionFragment(
        ProductSelectionFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class TicketHubListFragmentSubcomponentImpl implements FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent {
    private final TicketHubListFragmentSubcomponentImpl ticketHubListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TicketHubListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TicketHubListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TicketHubListFragment fragment) {
      injectTicketHubListFragment(fragment);
    }

    private TicketHubListFragment injectTicketHubListFragment(TicketHubListFragment instance) {
      // The supertype view model factory is set first. The remaining members all resolve through
      // the parent, including the account manager repository that DataSyncIntentService also
      // receives.
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TicketHubListFragment_MembersInjector.injectTicketDataLookup(instance, appComponentImpl.ticketDataLookup());
      TicketHubListFragment_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      TicketHubListFragment_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      TicketHubListFragment_MembersInjector.injectAppIdManager(instance, appComponentImpl.providerAppIdManagerProvider.get());
      TicketHubListFragment_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Bound through the signed-out contribution but typed for MyTicketsLoggedOutFragment.
   *
   * Wires MyTicketsLoggedOutFragment from app-level bindings only. It adds nothing of its own.
   */
  private static final class MyTicketsLoggedOutFragmentSubcomponentImpl implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent {
    private final MyTicketsLoggedOutFragmentSubcomponentImpl myTicketsLoggedOutFragmentSubcomponentImpl = this;

    /**
     * Every binding this class hands out is read through this parent reference, so it must never
     * be null.
     */
    private final AppComponentImpl appComponentImpl;

    private MyTicketsLoggedOutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyTicketsLoggedOutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyTicketsLoggedOutFragment fragment) {
      injectMyTicketsLoggedOutFragment(fragment);
    }

    /**
     * Sets the view model factory first, then the fragment's own fields. Each value is a fresh
     * provider.get() call, so whether two fragments share an instance depends only on how that
     * binding is scoped.
     */
    private MyTicketsLoggedOutFragment injectMyTicketsLoggedOutFragment(
        MyTicketsLoggedOutFragment instance) {
      // provider.get() is untyped here, so this cast is what enforces the type. A binding of the
      // wrong type fails with ClassCastException at injection time, not at startup.
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectTurndownManager(instance, (TurndownManager) appComponentImpl.providerTurndownManagerProvider.get());
      return instance;
    }
  }

  /**
   * This fragment only needs the shared view model factory. Any further dependency must be added
   * both here and in its members injector.
   */
  private static final class PurchaseCtaFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent {
    private final PurchaseCtaFragmentSubcomponentImpl purchaseCtaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent is kept. The fragment instance passed in is not stored, so it is never held
     * after injection.
     */
    private PurchaseCtaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         PurchaseCtaFragment purchaseCtaFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Entry point for the subcomponent interface. The injected instance is returned by the helper
     * but dropped here, because the caller already holds it.
     */
    @Override
    public void inject(PurchaseCtaFragment purchaseCtaFragment) {
      injectPurchaseCtaFragment(purchaseCtaFragment);
    }

    /**
     * Returns the same instance it was given. Nothing is copied or wrapped.
     */
    private PurchaseCtaFragment injectPurchaseCtaFragment(PurchaseCtaFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new presenter, with its own password interactor, on every inject call. Two dialogs
   * never share presenter state.
   */
  private static final class SecurityProtectedDialogFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent {
    private final SecurityProtectedDialogFragmentSubcomponentImpl securityProtectedDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SecurityProtectedDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         SecurityProtectedDialogFragment securityProtectedDialogFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SecurityProtectedDialogFragment securityProtectedDialogFragment) {
      injectSecurityProtectedDialogFragment(securityProtectedDialogFragment);
    }

    /**
     * Argument order must match the SecurityProtectedDialogPresenter constructor: interactor,
     * scheduler provider, phrase manager.
     */
    private SecurityProtectedDialogPresenter securityProtectedDialogPresenter() {
      return new SecurityProtectedDialogPresenter(verifyPasswordInteractor(),(SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),(PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
    }

    /**
     * Created per presenter. Only the UserRepository underneath it comes from the app graph.
     */
    private VerifyPasswordInteractor verifyPasswordInteractor() {   return new VerifyPasswordInteractor((UserRepository) appComponentImpl.providesUserRepositoryProvider.get());

    }

    /**
     * The presenter is the only field injected. This dialog takes no view model factory.
     */
    private SecurityProtectedDialogFragment injectSecurityProtectedDialogFragment(
        SecurityProtectedDialogFragment instance) {
      SecurityProtectedDialogFragment_MembersInjector.injectPresenter(instance, securityProtectedDialogPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the other payment fragments: only the view model factory is set.
   */
  private static final class PayPalDetailsFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent {
    private final PayPalDetailsFragmentSubcomponentImpl payPalDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PayPalDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         PayPalDetailsFragment payPalDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PayPalDetailsFragment payPalDetailsFragment) {
      injectPayPalDetailsFragment(payPalDetailsFragment);
    }

    private PayPalDetailsFragment injectPayPalDetailsFragment(PayPalDetailsFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Credit card entry gets only the view model factory. Payment data access is expected to come
   * through the view models it creates.
   */
  private static final class CreditCardFragmentSubcomponentImpl implements FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent {
    private final CreditCardFragmentSubcomponentImpl creditCardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CreditCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         CreditCardFragment creditCardFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreditCardFragment creditCardFragment) {
      injectCreditCardFragment(creditCardFragment);
    }

    private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Payment list fragment: view model factory only.
   */
  private static final class PaymentListFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent {
    private final PaymentListFragmentSubcomponentImpl paymentListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PaymentListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         PaymentListFragment paymentListFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentListFragment paymentListFragment) {
      injectPaymentListFragment(paymentListFragment);
    }

    private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Needs the view model factory and the link parser. The link parser is set after the shared
   * fragment fields.
   */
  private static final class AccountManagementFragmentSubcomponentImpl implements FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent {
    private final AccountManagementFragmentSubcomponentImpl accountManagementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AccountManagementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         AccountManagementFragment accountManagementFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountManagementFragment accountManagementFragment) {
      injectAccountManagementFragment(accountManagementFragment);
    }

    private AccountManagementFragment injectAccountManagementFragment(
        AccountManagementFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      AccountManagementFragment_MembersInjector.injectLinkParser(instance, (LinkParser) appComponentImpl.provideLinkParserProvider.get());
      return instance;
    }
  }

  /**
   * A receiver is not a fragment or activity, so no view model factory or base-activity fields
   * apply. Only the phrase manager and scheduler provider are set.
   */
  private static final class LocaleChangedBroadcastReceiverSubcomponentImpl implements BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent {
    private final LocaleChangedBroadcastReceiverSubcomponentImpl localeChangedBroadcastReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocaleChangedBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
         LocaleChangedBroadcastReceiver localeChangedBroadcastReceiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocaleChangedBroadcastReceiver localeChangedBroadcastReceiver) {
      injectLocaleChangedBroadcastReceiver(localeChangedBroadcastReceiver);
    }

    private LocaleChangedBroadcastReceiver injectLocaleChangedBroadcastReceiver(
        LocaleChangedBroadcastReceiver instance) {
      LocaleChangedBroadcastReceiver_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
       LocaleChangedBroadcastReceiver_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get()); return instance;
    }
  }

  /**
   * Builds a fresh presenter per activity instance, then fills the fields every CynenixBaseActivity
   * expects.
   */
  private static final class PushNotificationPermissionActivitySubcomponentImpl implements ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent {
    private final PushNotificationPermissionActivitySubcomponentImpl pushNotificationPermissionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PushNotificationPermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
         PushNotificationPermissionActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PushNotificationPermissionActivity activity) {
      injectPushNotificationPermissionActivity(activity);
    }

    /**
     * ConfigurationManager is fetched here and again for the activity. The presenter and the
     * activity see the same object only if that binding is scoped.
     */
    private PushNotificationPermissionPresenter pushNotificationPermissionPresenter() {
      return new PushNotificationPermissionPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),(PermissionManager) appComponentImpl.providePermissionModuleProvider.get(),(SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
    }

    /**
     * The presenter is set before the base-activity fields. All seven base fields must be set for
     * any activity extending CynenixBaseActivity, or those fields stay null.
     */
    private PushNotificationPermissionActivity injectPushNotificationPermissionActivity(
        PushNotificationPermissionActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, pushNotificationPermissionPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      // The base activity takes the engine from the high-priority provider binding, not any other
      // SecurityRulesEngine binding.
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Wires AutoRenewActivity: a presenter with three per-activity interactors, the base-activity
   * fields, then its own lookup, payment configuration and device utils.
   */
  private static final class AutoRenewActivitySubcomponentImpl implements ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent {
    private final AutoRenewActivitySubcomponentImpl autoRenewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AutoRenewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
         AutoRenewActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AutoRenewActivity activity) {
      injectAutoRenewActivity(activity);
    }

    /**
     * Fourteen positional arguments. The order must follow the AutoRenewPresenter constructor
     * exactly, because several share types with their neighbours only through casts.
     */
    private AutoRenewPresenter autoRenewPresenter() {
      // paymentProcessorModule() is a method on the parent, not a provider field, so it needs no
      // .get() or cast. The interactors are built here, once per presenter.
      return new AutoRenewPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),(SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),clearUserDefaultPaymentInteractor(),(UserSecuritySettingsModule) appComponentImpl.providesUserSecuritySettingsModuleProvider.get(),(UserModule) appComponentImpl.providesUserModuleProvider.get(),appComponentImpl.paymentProcessorModule(),(PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get(),(CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(),(CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),(BiometricsProvider) appComponentImpl.providesBiometricsModuleProvider.get(),getPaymentInputInteractor(),(TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),transitCardPurchaseOptionInteractor(),(FeatureManager) appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * Gets the PaymentRepository from the same provider the presenter uses. Sharing one instance
     * depends on that binding's scope.
     */
    private ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor() {   return new ClearUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());

    }

    /**
     * Built per activity from configuration, phrases, fonts, currency formatting, the parent's
     * displayItemModule() and feature flags. Its argument order must match its constructor.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),(PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),(FontProvider) appComponentImpl.defaultFontProvider.get(),(CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),appComponentImpl.displayItemModule(),(FeatureManager) appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * Reads payment input through the account manager repository only.
     */
    private GetPaymentInputInteractor getPaymentInputInteractor() {   return new GetPaymentInputInteractor((AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());

    }

    /**
     * Same presenter-then-base-fields order as the other activities. The AutoRenewActivity fields
     * come last.
     */
    private AutoRenewActivity injectAutoRenewActivity(AutoRenewActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, autoRenewPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // Builds a new TicketDataLookup rather than sharing one, so each activity gets its own.
      AutoRenewActivity_MembersInjector.injectTicketDataLookup(instance, ticketDataLookup());
      AutoRenewActivity_MembersInjector.injectPaymentConfigurationProvider(instance, (PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
       AutoRenewActivity_MembersInjector.injectDeviceUtils(instance, (DeviceUtils) appComponentImpl.providesDeviceUtilsProvider.get()); return instance;
    }

    /**
     * Needs the transit card, account manager, checkout and payment bindings, in that constructor
     * order.
     */
    private TransitCardPurchaseOptionInteractor transitCardPurchaseOptionInteractor() {   return new TransitCardPurchaseOptionInteractor((TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),(AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(),(CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(),(PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());

    }
  }

  /**
   * Holds only the parent reference. No bindings are wired for this activity here.
   *
   * Wires the activity log filter screen. Its presenter combines the catalog repository with the
   * display item cache.
   */
  private static final class ActivityLogFilterActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent {
    private final ActivityLogFilterActivitySubcomponentImpl activityLogFilterActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityLogFilterActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ActivityLogFilterActivity activityLogFilterActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The display item cache is obtained through a method on the app component rather than a
     * provider field, so it is requested once per presenter built.
     */
    private ActivityLogFilterPresenter activityLogFilterPresenter() {
      return new ActivityLogFilterPresenter(
          (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
          (CatalogRepository) appComponentImpl.provideCatalogRepositoryProvider.get(),
          (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.displayItemCache());
    }

    @Override
    public void inject(ActivityLogFilterActivity activityLogFilterActivity) {
      injectActivityLogFilterActivity(activityLogFilterActivity);
    }

    /**
     * The presenter goes in first, then the same seven base-activity fields as every other
     * activity. Adding a base field means adding a matching call to each inject method.
     */
    private ActivityLogFilterActivity injectActivityLogFilterActivity(
        ActivityLogFilterActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, activityLogFilterPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects PromoCodesActivity from the bindings held in appComponentImpl.
   */
  private static final class PromoCodesActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPromoCodesActivity$rider_release
          .PromoCodesActivitySubcomponent {
    private final PromoCodesActivitySubcomponentImpl promoCodesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not kept. Every binding this subcomponent hands out comes from
     * the app component, so the activity only picks which subcomponent runs.
     */
    private PromoCodesActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, PromoCodesActivity promoCodesActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter on every call. Whether the four dependencies are shared across
     * activities depends on how their providers are scoped, not on this method.
     */
    private PromoCodesPresenter promoCodesPresenter() {
      return new PromoCodesPresenter(
          (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
          (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
          (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
          (PromoCodeModule) appComponentImpl.providePromoCodeModuleProvider.get());
    }

    @Override
    public void inject(PromoCodesActivity promoCodesActivity) {
      injectPromoCodesActivity(promoCodesActivity);
    }

    /**
     * Fills the fields on a PromoCodesActivity the caller already created and returns that same
     * instance. Every value is fetched at call time, so nothing is cached between injections.
     */
    private PromoCodesActivity injectPromoCodesActivity(PromoCodesActivity instance) {
      // The presenter comes from promoCodesPresenter(), not from appComponentImpl, so it belongs
      // to this activity rather than being shared app-wide.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, promoCodesPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Has the widest graph of these subcomponents. It wires the presenter plus four fields that
   * only AddTransitValueActivity declares, on top of the common base-activity fields.
   */
  private static final class AddTransitValueActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent {
    private final AddTransitValueActivitySubcomponentImpl addTransitValueActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddTransitValueActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, AddTransitValueActivity addTransitValueActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built fresh for each presenter. Only the repository behind it comes from the app
     * component.
     */
    private ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor() {
      return new ClearUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
    }

    /**
     * Shares its account repository provider with fetchTransitAccountsInteractor and with the
     * base-activity field. Whether they get one instance depends on how that provider is
     * scoped.
     */
    private GetPaymentInputInteractor getPaymentInputInteractor() {
      return new GetPaymentInputInteractor(
          (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Takes two repositories in this order, transit cards first, then accounts. Swapping them
     * will not compile because the types differ.
     */
    private FetchTransitAccountsInteractor fetchTransitAccountsInteractor() {
      return new FetchTransitAccountsInteractor(
          (TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),
          (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Arguments are positional and must follow the presenter constructor. Several have the
     * same role but distinct types, so a wrong order fails to compile rather than misbehaving.
     * The three interactors are built anew for each presenter; everything else comes from
     * app-level providers or methods.
     */
    private AddTransitValuePresenter addTransitValuePresenter() {
      return new AddTransitValuePresenter(
          (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
          (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
          clearUserDefaultPaymentInteractor(),
          (UserSecuritySettingsModule) appComponentImpl.providesUserSecuritySettingsModuleProvider.get(),
          (UserModule) appComponentImpl.providesUserModuleProvider.get(),
          appComponentImpl.paymentProcessorModule(),
          (CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(),
          (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),
          (BiometricsProvider) appComponentImpl.providesBiometricsModuleProvider.get(),
          getPaymentInputInteractor(),
          (TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),
          (PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get(),
          fetchTransitAccountsInteractor());
    }

    /**
     * Built once per injection and passed only to the activity field, never to the presenter.
     * The presenter and the activity therefore do not share this lookup through this
     * subcomponent.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(
          (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
          (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
          (FontProvider) appComponentImpl.defaultFontProvider.get(),
          (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),
          appComponentImpl.displayItemModule(),
          (FeatureManager) appComponentImpl.provideFeatureManagerProvider.get());
    }

    @Override
    public void inject(AddTransitValueActivity addTransitValueActivity) {
      injectAddTransitValueActivity(addTransitValueActivity);
    }

    /**
     * Every field is assigned inside this one call, so the activity must not read any of them
     * before inject runs. Calls go from the presenter holder, through the base-activity
     * fields, to this activity's own fields. Each call only sets a field and none reads
     * another, so the order carries no dependency between them.
     */
    private AddTransitValueActivity injectAddTransitValueActivity(
        AddTransitValueActivity instance) {
      // Each injection gets a presenter built at this moment. An activity injected twice
      // ends up with the second one.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, addTransitValuePresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      AddTransitValueActivity_MembersInjector.injectTicketDataLookup(
          instance, ticketDataLookup());
      // The payment configuration comes from the provider named for payment assets. Changing
      // that binding changes what this field receives.
      AddTransitValueActivity_MembersInjector.injectPaymentConfigurationProvider(
          instance, (PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
      AddTransitValueActivity_MembersInjector.injectDeviceUtils(
          instance, (DeviceUtils) appComponentImpl.providesDeviceUtilsProvider.get());
      // Comes from a method on the app component rather than from a provider field, so it is
      // requested again on every injection.
      AddTransitValueActivity_MembersInjector.injectNetworkStatusProvider(
          instance, appComponentImpl.networkStatusProvider());
      return instance;
    }
  }

  /**
   * Only the presenter and the common base-activity fields are injected here.
   * DisplayOnlyFormActivity gets no fields of its own from this subcomponent.
   */
  private static final class DisplayOnlyFormActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent {
    private final DisplayOnlyFormActivitySubcomponentImpl displayOnlyFormActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DisplayOnlyFormActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, DisplayOnlyFormActivity displayOnlyFormActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new Validator per presenter, backed by the app-level local validators repository.
     */
    private Validator validator() {
      return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * The form validator goes first, ahead of the configuration, phrases, link parser and row
     * overrides, to match the presenter constructor.
     */
    private DisplayOnlyFormPresenter displayOnlyFormPresenter() {
      return new DisplayOnlyFormPresenter(
          validator(),
          (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
          (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
          (LinkParser) appComponentImpl.provideLinkParserProvider.get(),
          (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(DisplayOnlyFormActivity displayOnlyFormActivity) {
      injectDisplayOnlyFormActivity(displayOnlyFormActivity);
    }

    /**
     * Same field sequence as the other activities: the presenter, then the seven base-activity
     * fields.
     */
    private DisplayOnlyFormActivity injectDisplayOnlyFormActivity(
        DisplayOnlyFormActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, displayOnlyFormPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The barcode presenter is the only one here whose first dependency does not come from a
   * provider field.
   */
  private static final class InCommBarcodeActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent {
    private final InCommBarcodeActivitySubcomponentImpl inCommBarcodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private InCommBarcodeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, InCommBarcodeActivity inCommBarcodeActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The barcode module is requested straight from the payment module instance held by the
     * app component instead of through a provider. That request runs each time a presenter is
     * built.
     */
    private InCommBarcodePresenter inCommBarcodePresenter() {
      return new InCommBarcodePresenter(
          PaymentDaggerModule_ProvideBarcodeModuleFactory.provideBarcodeModule(
              appComponentImpl.paymentDaggerModule),
          (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
          (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
          (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(),
          (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),
          (DeviceUtils) appComponentImpl.providesDeviceUtilsProvider.get(),
          (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
    }

    @Override
    public void inject(InCommBarcodeActivity inCommBarcodeActivity) {
      injectInCommBarcodeActivity(inCommBarcodeActivity);
    }

    /**
     * No activity-specific fields. After the presenter, only the base-activity fields are set.
     */
    private InCommBarcodeActivity injectInCommBarcodeActivity(
        InCommBarcodeActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, inCommBarcodePresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The tour presenter needs only the configuration manager.
   */
  private static final class RaToMa1UpgradeTourActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent {
    private final RaToMa1UpgradeTourActivitySubcomponentImpl raToMa1UpgradeTourActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RaToMa1UpgradeTourActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                              RaToMa1UpgradeTourActivity raToMa1UpgradeTourActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new presenter per injection, holding the app-level configuration manager.
     */
    private RaToMa1UpgradeTourPresenter raToMa1UpgradeTourPresenter() {
      return new RaToMa1UpgradeTourPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(RaToMa1UpgradeTourActivity raToMa1UpgradeTourActivity) {
      injectRaToMa1UpgradeTourActivity(raToMa1UpgradeTourActivity);
    }

    /**
     * Follows the shared injection sequence with no fields of its own.
     */
    private RaToMa1UpgradeTourActivity injectRaToMa1UpgradeTourActivity(
        RaToMa1UpgradeTourActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, raToMa1UpgradeTourPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects AddSmartBenefitsActivity. Its presenter is the only one here that takes the payment
   * methods module.
   */
  private static final class AddSmartBenefitsActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release
          .AddSmartBenefitsActivitySubcomponent {
    private final AddSmartBenefitsActivitySubcomponentImpl
        addSmartBenefitsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not stored. Only the parent component is kept, and
     * injection works on the instance passed to inject.
     */
    private AddSmartBenefitsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, AddSmartBenefitsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter on every call, so two injected activities never share presenter
     * state. The argument order must match the AddSmartBenefitsPresenter constructor.
     */
    private AddSmartBenefitsPresenter addSmartBenefitsPresenter() {
      return new AddSmartBenefitsPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.providesPaymentMethodsModuleProvider.get());
    }

    /**
     * Entry point used for this activity type. It drops the returned instance, since injection
     * mutates the activity in place.
     */
    @Override
    public void inject(AddSmartBenefitsActivity activity) {
      injectAddSmartBenefitsActivity(activity);
    }

    /**
     * Sets the presenter first, then the fields shared by every activity that extends the base
     * class. The same seven base-field calls appear in every injector here, so a new base field
     * has to be added to each one.
     */
    private AddSmartBenefitsActivity injectAddSmartBenefitsActivity(
        AddSmartBenefitsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, addSmartBenefitsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects EncryptionSetupFailActivity. Its presenter depends on a first-launch interactor that
   * is built locally.
   */
  private static final class EncryptionSetupFailActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release
          .EncryptionSetupFailActivitySubcomponent {
    private final EncryptionSetupFailActivitySubcomponentImpl
        encryptionSetupFailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EncryptionSetupFailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EncryptionSetupFailActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a fresh interactor per call. It is combined from three app-wide bindings and is not
     * itself held by appComponentImpl.
     */
    private FirstLaunchSetupInteractor firstLaunchSetupInteractor() {
      return new FirstLaunchSetupInteractor(
          appComponentImpl.providesEncryptionSetupModuleImplementationProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providesFirstLaunchSetupRepositoryProvider.get());
    }

    /**
     * The encryption setup binding reaches this presenter twice: once directly and once through
     * the interactor. Whether both references point to one object depends on how appComponentImpl
     * provides that binding.
     */
    private EncryptionSetupFailPresenter encryptionSetupFailPresenter() {
      return new EncryptionSetupFailPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesEncryptionSetupModuleImplementationProvider.get(),
          appComponentImpl.providerAppIdManagerProvider.get(),
          firstLaunchSetupInteractor(),
          appComponentImpl.providerSchedulerProvider.get());
    }

    @Override
    public void inject(EncryptionSetupFailActivity activity) {
      injectEncryptionSetupFailActivity(activity);
    }

    /**
     * Each call creates a new presenter, and with it a new FirstLaunchSetupInteractor.
     */
    private EncryptionSetupFailActivity injectEncryptionSetupFailActivity(
        EncryptionSetupFailActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, encryptionSetupFailPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects LocationPermissionActivity. Its presenter needs the permission module along with
   * configuration and schedulers.
   */
  private static final class LocationPermissionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesLocationPermissionActivity$rider_release
          .LocationPermissionActivitySubcomponent {
    private final LocationPermissionActivitySubcomponentImpl
        locationPermissionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationPermissionActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        LocationPermissionActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per injection. The arguments follow the LocationPermissionPresenter
     * constructor order.
     */
    private LocationPermissionPresenter locationPermissionPresenter() {
      return new LocationPermissionPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providePermissionModuleProvider.get(),
          appComponentImpl.providerSchedulerProvider.get());
    }

    @Override
    public void inject(LocationPermissionActivity activity) {
      injectLocationPermissionActivity(activity);
    }

    private LocationPermissionActivity injectLocationPermissionActivity(
        LocationPermissionActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, locationPermissionPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects DeviceLockActivity. Its presenter takes the app-wide context, device utilities and
   * user module rather than the activity itself.
   */
  private static final class DeviceLockActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesDeviceLockActivity$rider_release
          .DeviceLockActivitySubcomponent {
    private final DeviceLockActivitySubcomponentImpl deviceLockActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DeviceLockActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, DeviceLockActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per injection. The context passed here comes from appComponentImpl,
     * not from the activity handed to the constructor.
     */
    private DeviceLockPresenter deviceLockPresenter() {
      return new DeviceLockPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesContextProvider.get(),
          appComponentImpl.providesDeviceUtilsProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providesUserModuleProvider.get());
    }

    @Override
    public void inject(DeviceLockActivity activity) {
      injectDeviceLockActivity(activity);
    }

    private DeviceLockActivity injectDeviceLockActivity(DeviceLockActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, deviceLockPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects TimeTravelerViolationActivity, whose presenter needs only the configuration manager.
   */
  private static final class TimeTravelerViolationActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release
          .TimeTravelerViolationActivitySubcomponent {
    private final TimeTravelerViolationActivitySubcomponentImpl
        timeTravelerViolationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TimeTravelerViolationActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TimeTravelerViolationActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per call, with the configuration manager as its only dependency.
     */
    private TimeTravelerPresenter timeTravelerPresenter() {
      return new TimeTravelerPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(TimeTravelerViolationActivity activity) {
      injectTimeTravelerViolationActivity(activity);
    }

    private TimeTravelerViolationActivity injectTimeTravelerViolationActivity(
        TimeTravelerViolationActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, timeTravelerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects NextTimeArrivalActivity. This is the only activity here that gets extra fields of its
   * own after the base fields.
   */
  private static final class NextTimeArrivalActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release
          .NextTimeArrivalActivitySubcomponent {
    private final NextTimeArrivalActivitySubcomponentImpl
        nextTimeArrivalActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NextTimeArrivalActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        NextTimeArrivalActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per injection. Network status comes from a method on appComponentImpl
     * rather than from a provider field.
     */
    private NextTimeArrivalPresenter nextTimeArrivalPresenter() {
      return new NextTimeArrivalPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.provideNextTimeArrivalProvider.get(),
          appComponentImpl.networkStatusProvider(),
          appComponentImpl.providesUserModuleProvider.get(),
          appComponentImpl.providesUserDaoProvider.get(),
          appComponentImpl.providerSchedulerProvider.get());
    }

    /**
     * Builds a new lookup per injection from configuration, phrases and fonts. These are the same
     * three bindings the base fields use.
     */
    private NextTimeArrivalDataLookup nextTimeArrivalDataLookup() {
      return new NextTimeArrivalDataLookup(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.defaultFontProvider.get());
    }

    @Override
    public void inject(NextTimeArrivalActivity activity) {
      injectNextTimeArrivalActivity(activity);
    }

    /**
     * Sets the base-class fields first, then the two fields declared on NextTimeArrivalActivity.
     */
    private NextTimeArrivalActivity injectNextTimeArrivalActivity(
        NextTimeArrivalActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, nextTimeArrivalPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // The lookup is not held by appComponentImpl, so each activity instance receives its own.
      NextTimeArrivalActivity_MembersInjector.injectNextTimeArrivalDataLookUp(
          instance, nextTimeArrivalDataLookup());
      // The presenter also calls get() on this same provider. The activity and its presenter hold
      // one repository object only if appComponentImpl returns the same instance on each call.
      NextTimeArrivalActivity_MembersInjector.injectNextTimeArrivalRepository(
          instance, appComponentImpl.provideNextTimeArrivalProvider.get());
      return instance;
    }
  }

  /**
   * Builds TurndownActivity's presenter and base-activity fields from the app component's
   * providers.
   */
  private static final class TurndownActivitySubcomponentImpl implements ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent {
    private final TurndownActivitySubcomponentImpl turndownActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored; only the app component reference is kept, so every
     * dependency is resolved through it.
     */
    private TurndownActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, TurndownActivity turndownActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter on every call. Each injection calls this once, so each activity
     * instance gets its own presenter.
     */
    private TurndownPresenter turndownPresenter() {
      return new TurndownPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providerTurndownManagerProvider.get(), appComponentImpl.providesPhraseManagerProvider.get());
    }

    @Override
    public void inject(TurndownActivity activity) {
      injectTurndownActivity(activity);
    }

    /**
     * Sets the presenter first, then the seven base-activity fields. Every subcomponent in this
     * file sets the same seven fields in the same order, so a field added to the base activity
     * must be added to each inject method here. Returns the same instance it was given.
     */
    private TurndownActivity injectTurndownActivity(TurndownActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, turndownPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same wiring as the turndown subcomponent, but the presenter also takes the scheduler and the
   * new-feature onboarding source.
   */
  private static final class NewFeatureOnboardingActivitySubcomponentImpl implements ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent {
    private final NewFeatureOnboardingActivitySubcomponentImpl newFeatureOnboardingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NewFeatureOnboardingActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, NewFeatureOnboardingActivity newFeatureOnboardingActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The scheduler provider is read here and again for the base activity. Both get the same
     * object only if that provider hands out a shared instance.
     */
    private NewFeatureOnboardingPresenter newFeatureOnboardingPresenter() {
      return new NewFeatureOnboardingPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.provideNewFeatureOnboardingProvider.get());
    }

    @Override
    public void inject(NewFeatureOnboardingActivity activity) {
      injectNewFeatureOnboardingActivity(activity);
    }

    private NewFeatureOnboardingActivity injectNewFeatureOnboardingActivity(
        NewFeatureOnboardingActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, newFeatureOnboardingPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The phone-home presenter takes the most app-level dependencies of the screens here, including
   * the encryption client state and the insecure store.
   */
  private static final class PhoneHomeActivitySubcomponentImpl implements ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent {
    private final PhoneHomeActivitySubcomponentImpl phoneHomeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneHomeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, PhoneHomeActivity phoneHomeActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The security rules engine and account manager repository go both to this presenter and to
     * the activity's base fields.
     */
    private PhoneHomePresenter phoneHomePresenter() {
      return new PhoneHomePresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesEncryptionClientStateProvider.get(), appComponentImpl.providesInsecureStoreProvider.get(), appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get(), appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(), appComponentImpl.providerSchedulerProvider.get());
    }

    @Override
    public void inject(PhoneHomeActivity activity) {
      injectPhoneHomeActivity(activity);
    }

    private PhoneHomeActivity injectPhoneHomeActivity(PhoneHomeActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, phoneHomePresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * This activity has one field beyond the base set: the app updates repository.
   */
  private static final class UpdateYourAppActivitySubcomponentImpl implements ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent {
    private final UpdateYourAppActivitySubcomponentImpl updateYourAppActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UpdateYourAppActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, UpdateYourAppActivity updateYourAppActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The presenter takes the app updates repository as well. Its provider is read once here and
     * once during injection.
     */
    private UpdateYourAppPresenter updateYourAppPresenter() {
      return new UpdateYourAppPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesAppUpdatesRepositoryProvider.get());
    }

    @Override
    public void inject(UpdateYourAppActivity activity) {
      injectUpdateYourAppActivity(activity);
    }

    private UpdateYourAppActivity injectUpdateYourAppActivity(UpdateYourAppActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, updateYourAppPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // This must stay after the base-activity fields, matching the order of every inject method
      // in this file. It reads the same provider as the presenter, so the two share an instance
      // only if that provider returns one.
      UpdateYourAppActivity_MembersInjector.injectAppUpdatesRepository(instance, appComponentImpl.providesAppUpdatesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The flash-pass screen builds four interactors and a ticket data lookup per injection, on top
   * of the base-activity fields.
   */
  private static final class FlashPassActivitySubcomponentImpl implements ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent {
    private final FlashPassActivitySubcomponentImpl flashPassActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FlashPassActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, FlashPassActivity flashPassActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The interactor factories below each wrap one app-level repository and build a new object on
     * every call.
     */
    private GetPhoneHomeTimeInteractor getPhoneHomeTimeInteractor() {
      return new GetPhoneHomeTimeInteractor(appComponentImpl.providesPhoneHomeRepositoryProvider.get());
    }

    private GetTicketAnimationForTicketInteractor getTicketAnimationForTicketInteractor() {
      return new GetTicketAnimationForTicketInteractor(appComponentImpl.provideTicketAnimationRepositoryProvider.get());
    }

    private GetTicketsByIdInteractor getTicketsByIdInteractor() {
      return new GetTicketsByIdInteractor(appComponentImpl.provideTicketRepositoryProvider.get());
    }

    private GetCurrentSecurityCodeInteractor getCurrentSecurityCodeInteractor() {
      return new GetCurrentSecurityCodeInteractor(appComponentImpl.provideTicketSecurityCodeRepositoryProvider.get());
    }

    /**
     * Argument order must match the presenter constructor. Three of these arguments are the
     * interactors built just above, so each presenter gets its own set.
     */
    private FlashPassPresenter flashPassPresenter() {
      return new FlashPassPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providerAppIdManagerProvider.get(), getPhoneHomeTimeInteractor(), appComponentImpl.providerSchedulerProvider.get(), getTicketAnimationForTicketInteractor(), appComponentImpl.providesLocationManagerProvider.get(), getTicketsByIdInteractor(), getCurrentSecurityCodeInteractor(), appComponentImpl.provideTicketActionRepositoryProvider.get(), appComponentImpl.providesDeviceUtilsProvider.get(), appComponentImpl.provideTicketPayloadFactoryProvider.get());
    }

    /**
     * Builds a new lookup per call from app-level formatting and configuration sources. The
     * retrieve-tickets subcomponent builds it with the same arguments.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.defaultFontProvider.get(), appComponentImpl.providesCurrencyFormatterProvider.get(), appComponentImpl.displayItemModule(), appComponentImpl.provideFeatureManagerProvider.get());
    }

    @Override
    public void inject(FlashPassActivity activity) {
      injectFlashPassActivity(activity);
    }

    /**
     * Base fields first, then the two flash-pass-specific fields. Device utils are read from their
     * provider here and again for the presenter.
     */
    private FlashPassActivity injectFlashPassActivity(FlashPassActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, flashPassPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // Each injection builds its own lookup, so the lookup is never shared between activity
      // instances through this subcomponent.
      FlashPassActivity_MembersInjector.injectTicketDataLookup(instance, ticketDataLookup());
      FlashPassActivity_MembersInjector.injectDeviceUtils(instance, appComponentImpl.providesDeviceUtilsProvider.get());
      return instance;
    }
  }

  /**
   * The retrieve-tickets screen uses two interactors that share the app-level ticket repository.
   *
   * Injects RetrieveTicketsActivity with its presenter, the seven CynenixBaseActivity fields, and a
   * TicketDataLookup of its own.
   */
  private static final class RetrieveTicketsActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent {
    private final RetrieveTicketsActivitySubcomponentImpl retrieveTicketsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RetrieveTicketsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, RetrieveTicketsActivity retrieveTicketsActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Reads the ticket repository provider for its own instance, separately from the
     * mark-as-retrievable interactor below.
     */
    private GetRetrieveTicketsInteractor getRetrieveTicketsInteractor() {
      return new GetRetrieveTicketsInteractor(appComponentImpl.provideTicketRepositoryProvider.get());
    }

    /**
     * Besides the ticket repository, this interactor needs the app id manager and the phone-home
     * repository.
     */
    private MarkTicketsAsRetrievableInteractor markTicketsAsRetrievableInteractor() {
      return new MarkTicketsAsRetrievableInteractor(appComponentImpl.provideTicketRepositoryProvider.get(), appComponentImpl.providerAppIdManagerProvider.get(), appComponentImpl.providesPhoneHomeRepositoryProvider.get());
    }

    /**
     * Argument order must match the presenter constructor. Both interactors are built fresh on
     * every call.
     */
    private RetrieveTicketsPresenter retrieveTicketsPresenter() {
      return new RetrieveTicketsPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), getRetrieveTicketsInteractor(), markTicketsAsRetrievableInteractor(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.providerSchedulerProvider.get());
    }

    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.defaultFontProvider.get(), appComponentImpl.providesCurrencyFormatterProvider.get(), appComponentImpl.displayItemModule(), appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * Same entry point as the other subcomponents. It hands the activity to the member-injection
     * step for this screen.
     */
    @Override
    public void inject(RetrieveTicketsActivity activity) {
      injectRetrieveTicketsActivity(activity);
    }

    /**
     * The presenter is set first, then the base activity fields, then the activity's own field. No
     * call here reads a field an earlier call set, so this order carries no data dependency within
     * the method.
     */
    private RetrieveTicketsActivity injectRetrieveTicketsActivity(RetrieveTicketsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, retrieveTicketsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      RetrieveTicketsActivity_MembersInjector.injectTicketDataLookup(instance, ticketDataLookup());
      return instance;
    }
  }

  /**
   * Injects PurchaseHistoryActivity. Nothing here is cached, so every inject call builds a new
   * presenter and interactor graph.
   */
  private static final class PurchaseHistoryActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent {
    private final PurchaseHistoryActivitySubcomponentImpl purchaseHistoryActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not kept. Only the app component is needed to build
     * this graph.
     */
    private PurchaseHistoryActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, PurchaseHistoryActivity purchaseHistoryActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a new TicketDataLookup. The argument list matches
     * ProductCheckoutActivitySubcomponentImpl.ticketDataLookup(), so keep the two in step when
     * TicketDataLookup's constructor changes.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.defaultFontProvider.get(),
          appComponentImpl.providesCurrencyFormatterProvider.get(),
          appComponentImpl.displayItemModule(),
          appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * The interactor gets its own TicketDataLookup. It is not the instance the presenter or
     * activity receives.
     */
    private PurchaseHistoryInteractor purchaseHistoryInteractor() {
      return new PurchaseHistoryInteractor(
          appComponentImpl.providesContextProvider.get(),
          appComponentImpl.provideOrderRepositoryProvider.get(),
          appComponentImpl.provideCatalogRepositoryProvider.get(),
          appComponentImpl.providerTurndownManagerProvider.get(),
          ticketDataLookup());
    }

    /**
     * One call here creates two TicketDataLookup objects: one inside purchaseHistoryInteractor()
     * and one passed directly.
     */
    private PurchaseHistoryPresenter purchaseHistoryPresenter() {
      return new PurchaseHistoryPresenter(
          purchaseHistoryInteractor(),
          ticketDataLookup(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get(),
          appComponentImpl.provideFeatureManagerProvider.get(),
          appComponentImpl.networkStatusProvider());
    }

    @Override
    public void inject(PurchaseHistoryActivity activity) {
      injectPurchaseHistoryActivity(activity);
    }

    /**
     * A single injection yields three separate TicketDataLookup instances: the interactor's, the
     * presenter's and the activity field. State held in one is not seen by the others.
     */
    private PurchaseHistoryActivity injectPurchaseHistoryActivity(
        PurchaseHistoryActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, purchaseHistoryPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      PurchaseHistoryActivity_MembersInjector.injectTicketDataLookup(
          instance, ticketDataLookup());
      return instance;
    }
  }

  /**
   * Injects ProductCheckoutActivity. Presenter, interactors and lookup are all new per inject
   * call.
   */
  private static final class ProductCheckoutActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent {
    private final ProductCheckoutActivitySubcomponentImpl productCheckoutActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ProductCheckoutActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ProductCheckoutActivity productCheckoutActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Wraps the payment repository taken from the app component. The presenter below also receives
     * that provider's value directly.
     */
    private ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor() {
      return new ClearUserDefaultPaymentInteractor(
          appComponentImpl.providePaymentRepositoryProvider.get());
    }

    /**
     * Needs the transit card, account manager, checkout and payment bindings, in that constructor
     * order.
     */
    private TransitCardPurchaseOptionInteractor transitCardPurchaseOptionInteractor() {
      return new TransitCardPurchaseOptionInteractor(
          appComponentImpl.providesTransitCardRepositoryProvider.get(),
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get(),
          appComponentImpl.providePaymentRepositoryProvider.get());
    }

    /**
     * Uses the same transit card and account manager providers as
     * transitCardPurchaseOptionInteractor(), but as a separate instance.
     */
    private FetchTransitAccountsInteractor fetchTransitAccountsInteractor() {
      return new FetchTransitAccountsInteractor(
          appComponentImpl.providesTransitCardRepositoryProvider.get(),
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Arguments are positional and several share a role (scheduler, providers, repositories).
     * Reordering them breaks the build only when their types differ.
     */
    private ProductCheckoutPresenter productCheckoutPresenter() {
      return new ProductCheckoutPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.paymentProcessorModule(),
          clearUserDefaultPaymentInteractor(),
          appComponentImpl.providesUserSecuritySettingsModuleProvider.get(),
          appComponentImpl.providesUserModuleProvider.get(),
          appComponentImpl.provideFeatureManagerProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get(),
          appComponentImpl.providesCurrencyFormatterProvider.get(),
          appComponentImpl.providePaymentRepositoryProvider.get(),
          appComponentImpl.providesBiometricsModuleProvider.get(),
          transitCardPurchaseOptionInteractor(),
          fetchTransitAccountsInteractor(),
          appComponentImpl.networkStatusProvider());
    }

    /**
     * Called only from injectProductCheckoutActivity, so each injection creates exactly one
     * instance here.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.defaultFontProvider.get(),
          appComponentImpl.providesCurrencyFormatterProvider.get(),
          appComponentImpl.displayItemModule(),
          appComponentImpl.provideFeatureManagerProvider.get());
    }

    @Override
    public void inject(ProductCheckoutActivity activity) {
      injectProductCheckoutActivity(activity);
    }

    /**
     * Sets the presenter, the seven base activity fields, then four checkout-specific fields.
     */
    private ProductCheckoutActivity injectProductCheckoutActivity(
        ProductCheckoutActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, productCheckoutPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      ProductCheckoutActivity_MembersInjector.injectTicketDataLookup(
          instance, ticketDataLookup());
      ProductCheckoutActivity_MembersInjector.injectTicketStateManager(
          instance, appComponentImpl.provideTicketStateManagerProvider.get());
      ProductCheckoutActivity_MembersInjector.injectPaymentConfigurationProvider(
          instance, appComponentImpl.providePaymentAssetProvider.get());
      // networkStatusProvider() is invoked a second time here, apart from the call inside
      // productCheckoutPresenter(). Whether both see one object depends on that method.
      ProductCheckoutActivity_MembersInjector.injectNetworkStatusProvider(instance, appComponentImpl.networkStatusProvider());
      return instance;
    }
  }

  /**
   * Injects TicketSelectionActivity with a presenter and the base activity fields only. It has no
   * activity-specific member fields.
   */
  private static final class TicketSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent {
    private final TicketSelectionActivitySubcomponentImpl ticketSelectionActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored.
     */
    private TicketSelectionActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, TicketSelectionActivity ticketSelectionActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The context, network status and turndown manager come from the app component. The presenter
     * gets no TicketDataLookup.
     */
    private TicketSelectionPresenter ticketSelectionPresenter() {
      return new TicketSelectionPresenter(
          appComponentImpl.providesContextProvider.get(),
          appComponentImpl.networkStatusProvider(),
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providerTurndownManagerProvider.get(),
          appComponentImpl.provideFeatureManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(TicketSelectionActivity activity) {
      injectTicketSelectionActivity(activity);
    }

    /**
     * No subclass injector is called after the base fields, unlike the checkout and history
     * activities.
     */
    private TicketSelectionActivity injectTicketSelectionActivity(
        TicketSelectionActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, ticketSelectionPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ExpiredResetPasswordTokenActivity. Its presenter depends only on the configuration
   * manager.
   */
  private static final class ExpiredResetPasswordTokenActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent {
    private final ExpiredResetPasswordTokenActivitySubcomponentImpl expiredResetPasswordTokenActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ExpiredResetPasswordTokenActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ExpiredResetPasswordTokenActivity expiredResetPasswordTokenActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new presenter is built per injection from a single configuration manager argument.
     */
    private ExpiredResetPasswordTokenPresenter expiredResetPasswordTokenPresenter() {
      return new ExpiredResetPasswordTokenPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(ExpiredResetPasswordTokenActivity activity) {
      injectExpiredResetPasswordTokenActivity(activity);
    }

    /**
     * Same base field sequence as the other activities, with nothing activity-specific after it.
     */
    private ExpiredResetPasswordTokenActivity injectExpiredResetPasswordTokenActivity(
        ExpiredResetPasswordTokenActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, expiredResetPasswordTokenPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds ResetPasswordActivity dependencies from the local validators and user repositories.
   *
   * Wires ResetPasswordActivity. It builds a new ResetPasswordPresenter from a Validator, the
   * reset-password interactor and app-level objects, then sets the base-activity fields.
   */
  private static final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent {
    private final ResetPasswordActivitySubcomponentImpl resetPasswordActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ResetPasswordActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ResetPasswordActivity resetPasswordActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call yields a new Validator over the repository returned by the app component's
     * provider.
     */
    private Validator validator() {
      return new Validator(appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * The interactor's only dependency is the user repository.
     */
    private ResetPasswordInteractor resetPasswordInteractor() {
      return new ResetPasswordInteractor(appComponentImpl.providesUserRepositoryProvider.get());
    }

    /**
     * Builds a new presenter on every call and caches nothing. Injecting the same activity
     * twice replaces its presenter with a fresh one rather than reusing the old one.
     */
    private ResetPasswordPresenter resetPasswordPresenter() {
      return new ResetPasswordPresenter(validator(),
          (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
          (LinkParser) appComponentImpl.provideLinkParserProvider.get(), resetPasswordInteractor(),
          (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
          (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
          (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      // The presenter is set first and the base-activity fields follow. Each cast throws
      // ClassCastException if the matching provider yields an object of another type.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
      // These eight base-activity fields are the same set, in the same order, for every
      // screen in this class. Keep them in step when a field is added to one screen.
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Wires ForgotPasswordActivity. It builds a ForgotPasswordPresenter from a Validator, a
   * ForgotPasswordInteractor and app-level objects, then sets the shared base-activity fields.
   */
  private static final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent {
    private final com.cynenix.rider.di.app.DaggerAppComponent.ForgotPasswordActivitySubcomponentImpl forgotPasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the app component is stored. Every method below draws its dependencies from it.
     */
    private ForgotPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ForgotPasswordActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new Validator on each call, backed by the app's LocalValidatorsRepository. Each
     * presenter gets its own Validator instance.
     */
    private Validator validator() {
      return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * Wraps the app's UserRepository. A new interactor is built for each presenter.
     */
    private ForgotPasswordInteractor forgotPasswordInteractor() {
      return new ForgotPasswordInteractor((UserRepository) appComponentImpl.providesUserRepositoryProvider.get());
    }

    /**
     * The arguments follow the ForgotPasswordPresenter constructor. That order differs from
     * ResetPasswordPresenter's: configuration comes first, the validator second and the
     * interactor last. Do not copy argument lists between the two.
     */
    private ForgotPasswordPresenter forgotPasswordPresenter() {
      return new ForgotPasswordPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), validator(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get(), (LinkParser) appComponentImpl.provideLinkParserProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), forgotPasswordInteractor());
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      // Delegates to the private method. Its return value is dropped because the caller
      // already holds the activity.
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // Same order as the other screens: the presenter first, then the shared base-activity
      // fields.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, forgotPasswordPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Wires PayPalDetailsActivity. Its presenter needs only a PaymentConfigurationProvider, taken
   * from providePaymentAssetProvider, and it gets no configuration, scheduler or phrase objects
   * of its own.
   */
  private static final class PayPalDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent {
    private final com.cynenix.rider.di.app.DaggerAppComponent.PayPalDetailsActivitySubcomponentImpl payPalDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PayPalDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PayPalDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter on every call, so a second inject replaces the first presenter.
     */
    private PayPalDetailsActivityPresenter payPalDetailsActivityPresenter() {
      return new PayPalDetailsActivityPresenter((PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
    }

    @Override
    public void inject(PayPalDetailsActivity activity) {
      injectPayPalDetailsActivity(activity);
    }

    private PayPalDetailsActivity injectPayPalDetailsActivity(PayPalDetailsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, payPalDetailsActivityPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Wires AutomaticPaymentListActivity. Its presenter reads the user's default payment through
   * GetUserDefaultPaymentInteractor.
   */
  private static final class AutomaticPaymentListActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent {
    private final com.cynenix.rider.di.app.DaggerAppComponent.AutomaticPaymentListActivitySubcomponentImpl automaticPaymentListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AutomaticPaymentListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AutomaticPaymentListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The interactor and the presenter both read providePaymentRepositoryProvider. Whether
     * they hold the same repository object depends on what that provider returns for each
     * get().
     */
    private GetUserDefaultPaymentInteractor getUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
    }

    private AutomaticPaymentListActivityPresenter automaticPaymentListActivityPresenter() {
      // paymentProcessorModule() is a method on the app component, not a provider field. It
      // is called once for each presenter built here.
      return new AutomaticPaymentListActivityPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), getUserDefaultPaymentInteractor(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get(), appComponentImpl.paymentProcessorModule());
    }

    @Override
    public void inject(AutomaticPaymentListActivity activity) {
      injectAutomaticPaymentListActivity(activity);
    }

    private AutomaticPaymentListActivity injectAutomaticPaymentListActivity(AutomaticPaymentListActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, automaticPaymentListActivityPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Wires PaymentListActivity. This screen uses GetUserSetDefaultPaymentInteractor, while the
   * automatic-payment and split-payment screens use GetUserDefaultPaymentInteractor. The two are
   * separate types, so swapping one for the other changes which default the screen shows.
   */
  private static final class PaymentListActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent {
    private final com.cynenix.rider.di.app.DaggerAppComponent.PaymentListActivitySubcomponentImpl paymentListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PaymentListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private GetUserSetDefaultPaymentInteractor getUserSetDefaultPaymentInteractor() {
      return new GetUserSetDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
    }

    /**
     * Needs both the CheckoutModule and the PaymentMethodsModule providers, along with the
     * payment processor module from the app component.
     */
    private PaymentListActivityPresenter paymentListActivityPresenter() {
      return new PaymentListActivityPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), getUserSetDefaultPaymentInteractor(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(), (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(), appComponentImpl.paymentProcessorModule());
    }

    @Override
    public void inject(PaymentListActivity activity) {
      injectPaymentListActivity(activity);
    }

    private PaymentListActivity injectPaymentListActivity(PaymentListActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, paymentListActivityPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Wires SplitPaymentActivity. It is the only screen here that receives fields beyond the
   * shared base-activity set: a CurrencyFormatter and a PaymentConfigurationProvider.
   */
  private static final class SplitPaymentActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent {
    private final com.cynenix.rider.di.app.DaggerAppComponent.SplitPaymentActivitySubcomponentImpl splitPaymentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplitPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplitPaymentActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This is a separate copy of the interactor factory in
     * AutomaticPaymentListActivitySubcomponentImpl. Each subcomponent builds its own instance.
     */
    private GetUserDefaultPaymentInteractor getUserDefaultPaymentInteractor() {
      return new GetUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
    }

    private SplitPaymentPresenter splitPaymentPresenter() {
      // Only this presenter takes the FeatureManager. It also shares the CheckoutModule
      // provider with the payment list screen.
      return new SplitPaymentPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (FeatureManager) appComponentImpl.provideFeatureManagerProvider.get(), getUserDefaultPaymentInteractor(), (CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(SplitPaymentActivity activity) {
      injectSplitPaymentActivity(activity);
    }

    private SplitPaymentActivity injectSplitPaymentActivity(SplitPaymentActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, splitPaymentPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // These two screen-specific fields are set after the base-activity fields. The
      // PaymentConfigurationProvider comes from the same providePaymentAssetProvider that
      // feeds the PayPal presenter.
      SplitPaymentActivity_MembersInjector.injectCurrencyFormatter(instance, (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get());
      SplitPaymentActivity_MembersInjector.injectPaymentConfigurationProvider(instance, (PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
      return instance;
    }
  }

  /**
   * Wires CreditCardPurchaseActivity with a CreditCardContainerPresenter. The presenter is built
   * from configuration, the payment processor module, the payment methods module, phrases and
   * schedulers.
   *
   * Subcomponent for CreditCardPurchaseActivity. It holds nothing but the app component and
   * resolves every dependency from it.
   */
  private static final class CreditCardPurchaseActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent {
    private final com.cynenix.rider.di.app.DaggerAppComponent.CreditCardPurchaseActivitySubcomponentImpl creditCardPurchaseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CreditCardPurchaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CreditCardPurchaseActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter on every call. The payment processor module is again fetched
     * through the app component method rather than a provider field.
     */
    private CreditCardContainerPresenter creditCardContainerPresenter() {
      return new CreditCardContainerPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.paymentProcessorModule(), (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
    }

    @Override
    public void inject(CreditCardPurchaseActivity activity) {
      injectCreditCardPurchaseActivity(activity);
    }

    /**
     * Same steps as CreditCardActivity's injection: the same presenter type followed by the same
     * seven base members, in the same order.
     */
    private CreditCardPurchaseActivity injectCreditCardPurchaseActivity(CreditCardPurchaseActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, creditCardContainerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CreditCardActivity. Its presenter shares the payment and configuration
   * bindings used for the purchase flow.
   */
  private static final class CreditCardActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent {
    private final CreditCardActivitySubcomponentImpl creditCardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not kept; only the app component is stored. Every binding below is
     * resolved through it when inject runs, not when this subcomponent is created.
     */
    private CreditCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CreditCardActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CreditCardActivity activity) {
      // The injected instance returned by the helper is ignored; inject works by filling the
      // activity's fields.
      injectCreditCardActivity(activity);
    }

    /**
     * The presenter is injected before the seven CynenixBaseActivity members. The other activity
     * subcomponents repeat this sequence, so a new base member has to be added to each of them.
     */
    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, creditCardContainerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    /**
     * A new presenter per call. Nothing is cached in this subcomponent, so a second inject call
     * would give the activity a different presenter.
     */
    private CreditCardContainerPresenter creditCardContainerPresenter() {
      // paymentProcessorModule() is called as a method on the app component rather than read
      // through a provider field. The other four arguments go through providers.
      return new CreditCardContainerPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.paymentProcessorModule(), (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
    }
  }

  /**
   * Subcomponent for SecuritySettingsActivity, the only one here that pulls biometrics and user
   * security settings.
   */
  private static final class SecuritySettingsActivitySubcomponentImpl implements ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent {
    private final SecuritySettingsActivitySubcomponentImpl securitySettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SecuritySettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SecuritySettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SecuritySettingsActivity activity) {
      // Delegates to the helper, which fills the presenter and the base members on the given
      // activity.
      injectSecuritySettingsActivity(activity);
    }

    private SecuritySettingsActivity injectSecuritySettingsActivity(SecuritySettingsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, securitySettingsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    private SecuritySettingsPresenter securitySettingsPresenter() {
      // The presenter takes a FontProvider directly, while the activity receives one through the
      // base injector. Both come from defaultFontProvider.
      return new SecuritySettingsPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (FontProvider) appComponentImpl.defaultFontProvider.get(), (UserRepository) appComponentImpl.providesUserRepositoryProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (UserSecuritySettingsModule) appComponentImpl.providesUserSecuritySettingsModuleProvider.get(), (BiometricsProvider) appComponentImpl.providesBiometricsModuleProvider.get());
    }
  }

  /**
   * Subcomponent for ChangePasswordActivity. Its presenter also needs the UserDao, the LinkParser
   * and a Validator.
   */
  private static final class ChangePasswordActivitySubcomponentImpl implements ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent {
    private final ChangePasswordActivitySubcomponentImpl changePasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChangePasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangePasswordActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      // Delegates to the helper; the activity passed here is the one whose fields get set.
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, changePasswordPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    private ChangePasswordPresenter changePasswordPresenter() {
      // A new ChangePasswordInteractor and a new Validator are built for every presenter. This
      // Validator comes from this subcomponent's own validator(), separate from the one in
      // UpdateInfoActivitySubcomponentImpl.
      return new ChangePasswordPresenter(changePasswordInteractor(), (UserDao) appComponentImpl.providesUserDaoProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (LinkParser) appComponentImpl.provideLinkParserProvider.get(), (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), validator(), (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    /**
     * The interactor depends only on the user repository. A new one is created for every
     * ChangePasswordPresenter.
     */
    private ChangePasswordInteractor changePasswordInteractor() {
      return new ChangePasswordInteractor((UserRepository) appComponentImpl.providesUserRepositoryProvider.get());
    }

    /**
     * Not cached: every call builds a new Validator over the app component's
     * LocalValidatorsRepository.
     */
    private Validator validator() {
      return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }
  }

  /**
   * Subcomponent for ReducedFareIdActivity, with the smallest presenter dependency set of the
   * account screens.
   */
  private static final class ReducedFareIdActivitySubcomponentImpl implements ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent {
    private final ReducedFareIdActivitySubcomponentImpl reducedFareIdActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ReducedFareIdActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReducedFareIdActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ReducedFareIdActivity activity) {
      // Delegates to the helper; nothing is kept after injection finishes.
      injectReducedFareIdActivity(activity);
    }

    private ReducedFareIdActivity injectReducedFareIdActivity(ReducedFareIdActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, reducedFareIdPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    /**
     * This presenter needs only configuration, scheduling and the user module. It does not take
     * the PhraseManager or the RowOverridesRepository that other presenters here receive.
     */
    private ReducedFareIdPresenter reducedFareIdPresenter() {
      return new ReducedFareIdPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (UserModule) appComponentImpl.providesUserModuleProvider.get());
    }
  }

  /**
   * Subcomponent for UpdateInfoActivity. It builds the largest presenter here, with three
   * interactors and a Validator.
   */
  private static final class UpdateInfoActivitySubcomponentImpl implements ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent {
    private final UpdateInfoActivitySubcomponentImpl updateInfoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UpdateInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UpdateInfoActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(UpdateInfoActivity activity) {
      // Delegates to the helper, which also sets the subclass's own ConfigurationManager after the
      // base members.
      injectUpdateInfoActivity(activity);
    }

    /**
     * Same presenter-then-base-members sequence as the other activities, with one subclass member
     * appended. It fills the instance passed in and returns that same instance; the subcomponent
     * keeps no reference to it.
     */
    private UpdateInfoActivity injectUpdateInfoActivity(UpdateInfoActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, updateInfoPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // UpdateInfoActivity has its own ConfigurationManager member besides the one the base
      // injector sets. It is assigned last, from the same provider as the base field, so both
      // fields hold whatever that provider returns during this call.
      UpdateInfoActivity_MembersInjector.injectConfigurationManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    private UpdateInfoPresenter updateInfoPresenter() {
      // Each construction gets fresh interactors and a fresh Validator from the factory methods
      // below. Every other argument comes from an app component provider at the moment the
      // presenter is built. Arguments are positional and must follow the UpdateInfoPresenter
      // constructor order.
      return new UpdateInfoPresenter((PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (LinkParser) appComponentImpl.provideLinkParserProvider.get(), (UserModule) appComponentImpl.providesUserModuleProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), determineIfEmailAddressIsUniqueInteractor(), fetchTransitAccountsInteractor(), updateTransitCardInteractor(), validator(), (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    /**
     * Checks email uniqueness using the configuration manager and the user repository, both
     * obtained from the app component.
     */
    private DetermineIfEmailAddressIsUniqueInteractor determineIfEmailAddressIsUniqueInteractor(
        ) {
      return new DetermineIfEmailAddressIsUniqueInteractor((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (UserRepository) appComponentImpl.providesUserRepositoryProvider.get());
    }

    /**
     * Takes the same repository pair as UpdateTransitCardInteractor, both read from the app
     * component's providers.
     */
    private FetchTransitAccountsInteractor fetchTransitAccountsInteractor() {
      return new FetchTransitAccountsInteractor((TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(), (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Built fresh for each UpdateInfoPresenter; it is never shared with another presenter
     * instance.
     */
    private UpdateTransitCardInteractor updateTransitCardInteractor() {
      return new UpdateTransitCardInteractor((TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(), (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Same construction as the change-password validator factory. A change to how Validator is
     * built has to be made in both places.
     */
    private Validator validator() {
      return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }
  }

  /**
   * Subcomponent for AttributionsActivity. Its presenter needs only configuration.
   */
  private static final class AttributionsActivitySubcomponentImpl implements ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent {
    private final AttributionsActivitySubcomponentImpl attributionsActivitySubcomponentImpl = this;

    /**
     * Every binding below is looked up through this parent component; the subcomponents hold
     * no dependencies of their own.
     */
    private final AppComponentImpl appComponentImpl;

    private AttributionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AttributionsActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AttributionsActivity activity) {
      injectAttributionsActivity(activity);
    }

    private AttributionsPresenter attributionsPresenter() {
      // ConfigurationManager is the only dependency of this presenter.
      return new AttributionsPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
    }

    private AttributionsActivity injectAttributionsActivity(AttributionsActivity instance) {
      // The presenter is built as an argument before any field is set, so if building it
      // throws, the activity is left with no fields injected.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, attributionsPresenter());
      // These seven base-activity fields are set the same way and in the same order in every
      // subcomponent here; a change to one list should be mirrored in the others.
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private static final class AboutUsActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent {
    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not kept; nothing in this subcomponent reads it.
     */
    private AboutUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AboutUsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Called once per injection, so every AboutUsActivity instance gets its own presenter.
     */
    private AboutUsPresenter aboutUsPresenter() {
      return new AboutUsPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesDeviceUtilsProvider.get());
    }

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity(aboutUsActivity);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, aboutUsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private static final class CreateAccountActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent {
    private final CreateAccountActivitySubcomponentImpl createAccountActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CreateAccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CreateAccountActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a new interactor. It is only reached through createAccountPresenter(),
     * so there is exactly one per injected activity.
     */
    private DetermineIfEmailAddressIsUniqueInteractor determineIfEmailAddressIsUniqueInteractor() {
      return new DetermineIfEmailAddressIsUniqueInteractor(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesUserRepositoryProvider.get());
    }

    private NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(appComponentImpl.provideNewFeatureOnboardingProvider.get());
    }

    /**
     * A new Validator per call over the shared local validators repository. The create-account
     * and login screens each get their own instance.
     */
    private Validator validator() {
      return new Validator(appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }

    private CreateAccountPresenter createAccountPresenter() {
      // Arguments are matched by position. Swapping two that share a type would still
      // compile but pass the wrong dependency, so this order must follow the
      // CreateAccountPresenter constructor.
      return new CreateAccountPresenter(appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.provideLinkParserProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.providesUserModuleProvider.get(), determineIfEmailAddressIsUniqueInteractor(), newFeatureOnboardingDisplayEngine(), validator(), appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivity(createAccountActivity);
    }

    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      // Same order as the other screens: the presenter first, then the base-activity fields.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, createAccountPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // The permission primer check is the only field specific to this activity and is set
      // after all base fields.
      CreateAccountActivity_MembersInjector.injectPermissionPrimerCheck(instance, appComponentImpl.providesPermissionPrimerCheckProvider.get());
      return instance;
    }
  }

  private static final class WebViewActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent {
    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WebViewActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private WebViewPresenter webViewPresenter() {
      // The web view presenter needs only configuration and the permission module; none of
      // the account or ticket repositories reach it.
      return new WebViewPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providePermissionModuleProvider.get());
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, webViewPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  private static final class LoginActivitySubcomponentImpl
      implements ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(appComponentImpl.provideNewFeatureOnboardingProvider.get());
    }

    private Validator validator() {
      return new Validator(appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }

    private LoginPresenter loginPresenter() {
      // Seventeen positional arguments: phrase, config, link parser, scheduler, ticket, order,
      // payment, checkout, user, external security storage, onboarding engine, ticket
      // action, phone home, app id, menu, validator, row overrides. Reordering two of one type
      // compiles silently, so this must track the LoginPresenter constructor.
      return new LoginPresenter(appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.provideLinkParserProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.provideTicketRepositoryProvider.get(), appComponentImpl.provideOrderRepositoryProvider.get(), appComponentImpl.providePaymentRepositoryProvider.get(), appComponentImpl.providesCheckoutModuleProvider.get(), appComponentImpl.providesUserModuleProvider.get(), appComponentImpl.providesExternalSecurityStorageRepositoryProvider.get(), newFeatureOnboardingDisplayEngine(), appComponentImpl.provideTicketActionRepositoryProvider.get(), appComponentImpl.providesPhoneHomeRepositoryProvider.get(), appComponentImpl.providerAppIdManagerProvider.get(), appComponentImpl.provideMenuRepositoryProvider.get(), validator(), appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // As in CreateAccountActivity, the permission primer check is set last, after the base
      // fields.
      LoginActivity_MembersInjector.injectPermissionPrimerCheck(instance, appComponentImpl.providesPermissionPrimerCheckProvider.get());
      return instance;
    }
  }

  /**
   * Builds the interactors used at startup: first-launch setup, onboarding display, a
   * scheduler-driven delay and the full server sync.
   *
   * Subcomponent for SplashActivity. It keeps only the parent AppComponentImpl and resolves every
   * binding through the parent's providers at inject time.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity parameter is accepted but not stored. Bindings here never depend on the
     * particular activity instance.
     */
    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashActivity splashActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    private FirstLaunchSetupInteractor firstLaunchSetupInteractor() {
      // First-launch setup is given the encryption setup module together with the scheduler
      // and its repository; no user or account data is passed.
      return new FirstLaunchSetupInteractor(appComponentImpl.providesEncryptionSetupModuleImplementationProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.providesFirstLaunchSetupRepositoryProvider.get());
    }

    private NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine() {
      return new NewFeatureOnboardingDisplayEngine(appComponentImpl.provideNewFeatureOnboardingProvider.get());
    }

    /**
     * The delay depends only on the scheduler provider, so tests can control its timing by
     * swapping that provider.
     */
    private DelayInteractor delayInteractor() {
      return new DelayInteractor(appComponentImpl.providerSchedulerProvider.get());
    }

    private SyncStateWithServer syncStateWithServer() {
      // Twenty-one positional arguments, with get() called on every provider each time this
      // runs. networkStatusProvider() is a method call on the parent rather than a provider
      // field, so it may behave differently from the rest. Order must follow the
      // SyncStateWithServer constructor exactly.
      return new SyncStateWithServer(appComponentImpl.providerAppIdManagerProvider.get(), appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.provideFeatureManagerProvider.get(), appComponentImpl.providesConfigurationRepositoryProvider.get(), appComponentImpl.providesPhraseRepositoryProvider.get(), appComponentImpl.providePaymentRepositoryProvider.get(), appComponentImpl.provideCatalogRepositoryProvider.get(), appComponentImpl.provideTicketRepositoryProvider.get(), appComponentImpl.provideTicketAnimationRepositoryProvider.get(), appComponentImpl.provideOrderRepositoryProvider.get(), appComponentImpl.providesUserModuleProvider.get(), appComponentImpl.provideTicketActionRepositoryProvider.get(), appComponentImpl.provideMenuRepositoryProvider.get(), appComponentImpl.provideTicketSecurityCodeRepositoryProvider.get(), appComponentImpl.providesExternalSecurityStorageRepositoryProvider.get(), appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get(), appComponentImpl.providesPhoneHomeRepositoryProvider.get(), appComponentImpl.networkStatusProvider(), appComponentImpl.providesEventTrackersListProvider.get());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashPresenter splashPresenter() {
      // The two SecurityRulesEngine arguments share a type, so swapping the high-priority and
      // startup providers would still compile. Position alone decides which engine the presenter
      // receives as which.
      return new SplashPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (FeatureManager) appComponentImpl.provideFeatureManagerProvider.get(), firstLaunchSetupInteractor(), newFeatureOnboardingDisplayEngine(), (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get(), (SecurityRulesEngine) appComponentImpl.provideStartupSecurityRulesEngineModuleProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), delayInteractor(), (UpgradeOrchestrator) appComponentImpl.dataUpgradeOrchestratorProvider.get(), (AppIdManager) appComponentImpl.providerAppIdManagerProvider.get(), (TurndownManager) appComponentImpl.providerTurndownManagerProvider.get(), (UserModule) appComponentImpl.providesUserModuleProvider.get(), syncStateWithServer(), appComponentImpl.networkStatusProvider());
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The base-class member is injected first, then the activity's own member. A fresh
      // SplashPresenter is built on every inject call, because this subcomponent caches nothing.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      SplashActivity_MembersInjector.injectThirdPartyManager(instance, (ThirdPartyManager) appComponentImpl.providesThirdPartyManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for NavigationActivity. Like the splash subcomponent, it stores only the parent
   * and builds presenter and interactors on demand.
   */
  private static final class NavigationActivitySubcomponentImpl implements ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl = this;

    /**
     * The activity parameter is accepted but not stored.
     */
    private NavigationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationActivity navigationActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(NavigationActivity navigationActivity) {
      injectNavigationActivity(navigationActivity);
    }

    private GetTicketingNavigationStateInteractor getTicketingNavigationStateInteractor() {
      // The casts are checked only at run time. A provider that yields a different type fails here
      // with a ClassCastException when the activity is injected, not when the component is built.
      return new GetTicketingNavigationStateInteractor((AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(), (OrderHistoryRepository) appComponentImpl.provideOrderRepositoryProvider.get());
    }

    /**
     * Takes the same two repositories as the getter interactor above. Each call builds a new
     * instance, so the getter and refresher are separate objects even when their repositories are
     * shared.
     */
    private RefreshTicketingNavigationStateInteractor refreshTicketingNavigationStateInteractor(
        ) {
      return new RefreshTicketingNavigationStateInteractor((AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(), (OrderHistoryRepository) appComponentImpl.provideOrderRepositoryProvider.get());
    }

    private NavigationPresenter navigationPresenter() {
      // The arguments must stay in the constructor's declared order. ConfigurationManager,
      // FeatureManager, FontProvider and SchedulerProvider are the same providers that feed the
      // member injections below.
      return new NavigationPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (FeatureManager) appComponentImpl.provideFeatureManagerProvider.get(), (FontProvider) appComponentImpl.defaultFontProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), getTicketingNavigationStateInteractor(), refreshTicketingNavigationStateInteractor(), (RateAppModule) appComponentImpl.provideRateAppModuleProvider.get(), (CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get());
    }

    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      // A fresh NavigationPresenter and two fresh interactors are built on every inject.
      // Re-injecting the same activity replaces its presenter instead of reusing the old one.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, navigationPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      // The base activity gets the high-priority engine, the same one the splash presenter
      // receives first. The startup engine is never handed to this activity.
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // ConfigurationManager was already injected into the base-class field above. It is fetched
      // from the provider again here for the activity's own field, and the two fields hold the
      // same instance only if that provider is scoped.
      NavigationActivity_MembersInjector.injectConfigurationManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      NavigationActivity_MembersInjector.injectAppIdManager(instance, (AppIdManager) appComponentImpl.providerAppIdManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory that opens a subcomponent for each FirebaseCloudMessagingService instance. It holds
   * only the parent component, so one factory can serve any number of service instances.
   */
  private static final class FirebaseCloudMessagingServiceSubcomponentFactory implements ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FirebaseCloudMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent create(
        FirebaseCloudMessagingService firebaseCloudMessagingServiceParam) {
      // A null service fails here with a NullPointerException before any subcomponent is built.
      // Every factory below follows the same rule for its own instance type.
      Preconditions.checkNotNull(firebaseCloudMessagingServiceParam);
      return new FirebaseCloudMessagingServiceSubcomponentImpl(appComponentImpl, firebaseCloudMessagingServiceParam);
    }
  }

  /**
   * Factory for DataSyncIntentService subcomponents. Each create call returns a new subcomponent
   * bound to the given service.
   */
  private static final class DataSyncIntentServiceSubcomponentFactory implements ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DataSyncIntentServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent create(
        DataSyncIntentService dataSyncIntentServiceParam) {
      Preconditions.checkNotNull(dataSyncIntentServiceParam);
      return new DataSyncIntentServiceSubcomponentImpl(appComponentImpl, dataSyncIntentServiceParam);
    }
  }

  /**
   * Factory for TransitCardLoggedOutFragment subcomponents. It is kept separate from the signed-in
   * TransitCardFragment factory below, since each binding module method declares its own
   * subcomponent type.
   */
  private static final class TransitCardLoggedOutFragmentSubcomponentFactory implements FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransitCardLoggedOutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent create(
        TransitCardLoggedOutFragment transitCardLoggedOutFragmentParam) {
      Preconditions.checkNotNull(transitCardLoggedOutFragmentParam);
      return new TransitCardLoggedOutFragmentSubcomponentImpl(appComponentImpl, transitCardLoggedOutFragmentParam);
    }
  }

  private static final class TransitCardFragmentSubcomponentFactory implements FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransitCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent create(
        TransitCardFragment transitCardFragmentParam) {
      Preconditions.checkNotNull(transitCardFragmentParam);
      return new TransitCardFragmentSubcomponentImpl(appComponentImpl, transitCardFragmentParam);
    }
  }

  private static final class NextTimeArrivalResultFragmentSubcomponentFactory implements FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NextTimeArrivalResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent create(
        NextTimeArrivalResultFragment nextTimeArrivalResultFragmentParam) {
      Preconditions.checkNotNull(nextTimeArrivalResultFragmentParam);
      return new NextTimeArrivalResultFragmentSubcomponentImpl(appComponentImpl, nextTimeArrivalResultFragmentParam);
    }
  }

  private static final class TripUtilitiesFragmentSubcomponentFactory implements FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TripUtilitiesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent create(
        TripUtilitiesFragment tripUtilitiesFragmentParam) {
      Preconditions.checkNotNull(tripUtilitiesFragmentParam);
      return new TripUtilitiesFragmentSubcomponentImpl(appComponentImpl, tripUtilitiesFragmentParam);
    }
  }

  /**
   * The binding method is named for a no-connection glyph message, but the subcomponent and
   * fragment are MyTicketsNoConnectionFragment. Look these up by fragment type, not by method
   * name.
   */
  private static final class MyTicketsNoConnectionFragmentSubcomponentFactory implements FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTicketsNoConnectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent create(
        MyTicketsNoConnectionFragment myTicketsNoConnectionFragmentParam) {
      Preconditions.checkNotNull(myTicketsNoConnectionFragmentParam);
      return new MyTicketsNoConnectionFragmentSubcomponentImpl(appComponentImpl, myTicketsNoConnectionFragmentParam);
    }
  }

  private static final class ProductSelectionFragmentSubcomponentFactory implements FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProductSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent create(
        ProductSelectionFragment productSelectionFragmentParam) {
      Preconditions.checkNotNull(productSelectionFragmentParam);
      return new ProductSelectionFragmentSubcomponentImpl(appComponentImpl, productSelectionFragmentParam);
    }
  }

  private static final class TicketHubListFragmentSubcomponentFactory implements FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TicketHubListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent create(
        TicketHubListFragment ticketHubListFragmentParam) {
      Preconditions.checkNotNull(ticketHubListFragmentParam);
      return new TicketHubListFragmentSubcomponentImpl(appComponentImpl, ticketHubListFragmentParam);
    }
  }

  /**
   * Bound through the MyTicketsSignedOut method, although the fragment type is
   * MyTicketsLoggedOutFragment.
   */
  private static final class MyTicketsLoggedOutFragmentSubcomponentFactory implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTicketsLoggedOutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent create(
        MyTicketsLoggedOutFragment myTicketsLoggedOutFragmentParam) {
      Preconditions.checkNotNull(myTicketsLoggedOutFragmentParam);
      return new MyTicketsLoggedOutFragmentSubcomponentImpl(appComponentImpl, myTicketsLoggedOutFragmentParam);
    }
  }

  private static final class PurchaseCtaFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PurchaseCtaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent create(
        PurchaseCtaFragment purchaseCtaFragmentParam) {
      Preconditions.checkNotNull(purchaseCtaFragmentParam);
      return new PurchaseCtaFragmentSubcomponentImpl(appComponentImpl, purchaseCtaFragmentParam);
    }
  }

  /**
   * Bound through the PasswordDialog method for SecurityProtectedDialogFragment. The method name
   * and the fragment name do not match.
   */
  private static final class SecurityProtectedDialogFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SecurityProtectedDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent create(
        SecurityProtectedDialogFragment securityProtectedDialogFragmentParam) {
      Preconditions.checkNotNull(securityProtectedDialogFragmentParam);
      return new SecurityProtectedDialogFragmentSubcomponentImpl(appComponentImpl, securityProtectedDialogFragmentParam);
    }
  }

  /**
   * Factory for PayPalDetailsFragment subcomponents. Each create call yields a new subcomponent.
   */
  private static final class PayPalDetailsFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PayPalDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent create(
        PayPalDetailsFragment payPalDetailsFragmentParam) {
      Preconditions.checkNotNull(payPalDetailsFragmentParam);
      return new PayPalDetailsFragmentSubcomponentImpl(appComponentImpl, payPalDetailsFragmentParam);
    }
  }

  /**
   * Bound through the AddPaymentFragment method, although the fragment type is CreditCardFragment
   * from the payment package.
   */
  private static final class CreditCardFragmentSubcomponentFactory implements FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent create(
        CreditCardFragment creditCardFragmentParam) {
      Preconditions.checkNotNull(creditCardFragmentParam);
      return new CreditCardFragmentSubcomponentImpl(appComponentImpl, creditCardFragmentParam);
    }
  }

  /**
   * Factory for PaymentListFragment subcomponents. It rejects a null fragment and returns a new
   * subcomponent per call.
   */
  private static final class PaymentListFragmentSubcomponentFactory implements FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent create(
        PaymentListFragment paymentListFragmentParam) {
      Preconditions.checkNotNull(paymentListFragmentParam);
      return new PaymentListFragmentSubcomponentImpl(appComponentImpl, paymentListFragmentParam);
    }
  }

  /**
   * Builds the subcomponent for one LocaleChangedBroadcastReceiver. This is the only factory here
   * that implements a Factory from the broadcast binding module. Moving the receiver to another
   * module means changing that nested Factory type, not the activity module's.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LocaleChangedBroadcastReceiverSubcomponentFactory implements
      BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.Factory {
    // The one app component that every subcomponent from this factory receives. It is final, so
    // all of them see the same app-level bindings for the factory's whole life.
    private final AppComponentImpl appComponentImpl;

    // Private, so only DaggerAppComponent itself can create this factory. Other code gets it
    // through the app component.
    private LocaleChangedBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    // Declared to return the module's nested subcomponent interface rather than the Impl class.
    // Callers depend only on that interface.
    @Override
    public BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent create(LocaleChangedBroadcastReceiver instance) {
      // A null receiver fails here with a NullPointerException before any subcomponent is built.
      // The subcomponent constructor therefore never sees null.
      Preconditions.checkNotNull(instance);
      // Makes a fresh subcomponent on every call and caches nothing. Two calls for the same
      // receiver give two independent subcomponents that share only appComponentImpl.
      return new LocaleChangedBroadcastReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Follows the same contract as the receiver factory: the shared app component goes in, and each
   * create call returns a new subcomponent bound to one PushNotificationPermissionActivity.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PushNotificationPermissionActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushNotificationPermissionActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent create(PushNotificationPermissionActivity instance) {
      // Rejects a null activity before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new PushNotificationPermissionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves AutoRenewActivity, which lives in the transitcard package alongside
   * AddTransitValueActivity. Each has its own factory and its own subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AutoRenewActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoRenewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent create(AutoRenewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AutoRenewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The only fragment factory here. It implements the Factory nested in the fragment binding
   * module, and each subcomponent is tied to one AccountManagementFragment instance rather than an
   * activity.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AccountManagementFragmentSubcomponentFactory implements
      FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountManagementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent create(AccountManagementFragment instance) {
      // A null fragment fails here, so the subcomponent always holds a non-null
      // AccountManagementFragment.
      Preconditions.checkNotNull(instance);
      return new AccountManagementFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ActivityLogFilterActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityLogFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent create(ActivityLogFilterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityLogFilterActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type is named for adding transit card value, but the activity is
   * AddTransitValueActivity. Searching by either name alone finds only one side of this pairing.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AddTransitValueActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddTransitValueActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent create(AddTransitValueActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddTransitValueActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type says only Barcode, while the activity it serves is InCommBarcodeActivity. Both
   * names have to be followed when tracing this binding.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class InCommBarcodeActivitySubcomponentFactory implements
      ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InCommBarcodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent create(InCommBarcodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InCommBarcodeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type uses the singular Contribute prefix, unlike most entries here. It must be
   * matched exactly as written when referring to its nested Factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class DisplayOnlyFormActivitySubcomponentFactory implements
      ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DisplayOnlyFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent create(DisplayOnlyFormActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DisplayOnlyFormActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type says Ra1ToMa1RedesignTour, but the activity is RaToMa1UpgradeTourActivity. The
   * names differ in more than one word, so neither can be derived from the other.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class RaToMa1UpgradeTourActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RaToMa1UpgradeTourActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent create(RaToMa1UpgradeTourActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RaToMa1UpgradeTourActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Each create call yields a subcomponent bound to one PromoCodesActivity instance. A second
   * instance of the activity gets its own subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PromoCodesActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoCodesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent create(PromoCodesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PromoCodesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves AddSmartBenefitsActivity from the payment UI package. Its module type and activity
   * names match one to one.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AddSmartBenefitsActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddSmartBenefitsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent create(AddSmartBenefitsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddSmartBenefitsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves EncryptionSetupFailActivity. Like the other activity factories, it only passes along
   * the shared app component and the given instance.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class EncryptionSetupFailActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EncryptionSetupFailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent create(EncryptionSetupFailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EncryptionSetupFailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves LocationPermissionActivity. It is a sibling of the push notification permission factory
   * above, and the two are independent of each other.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LocationPermissionActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationPermissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent create(LocationPermissionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LocationPermissionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves DeviceLockActivity. The instance passed to create becomes the one activity its
   * subcomponent is bound to.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class DeviceLockActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceLockActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent create(DeviceLockActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeviceLockActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves TimeTravelerViolationActivity, and follows the same null check and
   * one-new-subcomponent-per-call rule as every factory here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TimeTravelerViolationActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TimeTravelerViolationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent create(TimeTravelerViolationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimeTravelerViolationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type uses the plural NextTimeArrivals, while the activity is the singular
   * NextTimeArrivalActivity. A rename of either one does not carry over to the other.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class NextTimeArrivalActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NextTimeArrivalActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent create(NextTimeArrivalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NextTimeArrivalActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves TurndownActivity from the account UI package.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TurndownActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TurndownActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent create(TurndownActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TurndownActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves NewFeatureOnboardingActivity. Its subcomponent holds this exact instance, so a
   * recreated activity needs a new create call.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class NewFeatureOnboardingActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewFeatureOnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent create(NewFeatureOnboardingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewFeatureOnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves PhoneHomeActivity, and keeps the same contract: reject null, then build a new
   * subcomponent around the shared app component.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PhoneHomeActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoneHomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent create(PhoneHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneHomeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves UpdateYourAppActivity. Nothing here is cached between calls, so each activity instance
   * gets its own subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class UpdateYourAppActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateYourAppActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent create(UpdateYourAppActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdateYourAppActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves FlashPassActivity from the ticketing flash package.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class FlashPassActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlashPassActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent create(FlashPassActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FlashPassActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves RetrieveTicketsActivity. It and the purchase history and activity log filter factories
   * all come from the tickethub package, but each builds a separate subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class RetrieveTicketsActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RetrieveTicketsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent create(RetrieveTicketsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RetrieveTicketsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves PurchaseHistoryActivity. The appComponentImpl it holds is the same object the other
   * factories here hold, so app-level state is shared across all these screens.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PurchaseHistoryActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PurchaseHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent create(PurchaseHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseHistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ProductCheckoutActivitySubcomponentFactory implements ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProductCheckoutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent create(ProductCheckoutActivity productCheckoutActivityParam) {
      Preconditions.checkNotNull(productCheckoutActivityParam);
      return new ProductCheckoutActivitySubcomponentImpl(appComponentImpl, productCheckoutActivityParam);
    }
  }

  private static final class TicketSelectionActivitySubcomponentFactory implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TicketSelectionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent create(TicketSelectionActivity ticketSelectionActivityParam) {
      Preconditions.checkNotNull(ticketSelectionActivityParam);
      return new TicketSelectionActivitySubcomponentImpl(appComponentImpl, ticketSelectionActivityParam);
    }
  }

  private static final class ExpiredResetPasswordTokenActivitySubcomponentFactory implements ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExpiredResetPasswordTokenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent create(ExpiredResetPasswordTokenActivity expiredResetPasswordTokenActivityParam) {
      Preconditions.checkNotNull(expiredResetPasswordTokenActivityParam);
      return new ExpiredResetPasswordTokenActivitySubcomponentImpl(appComponentImpl, expiredResetPasswordTokenActivityParam);
    }
  }

  private static final class ResetPasswordActivitySubcomponentFactory implements ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResetPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent create(ResetPasswordActivity resetPasswordActivityParam) {
      Preconditions.checkNotNull(resetPasswordActivityParam);
      return new ResetPasswordActivitySubcomponentImpl(appComponentImpl, resetPasswordActivityParam);
    }
  }

  private static final class ForgotPasswordActivitySubcomponentFactory implements ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForgotPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity forgotPasswordActivityParam) {
      Preconditions.checkNotNull(forgotPasswordActivityParam);
      return new ForgotPasswordActivitySubcomponentImpl(appComponentImpl, forgotPasswordActivityParam);
    }
  }

  private static final class PayPalDetailsActivitySubcomponentFactory implements ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PayPalDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent create(PayPalDetailsActivity payPalDetailsActivityParam) {
      Preconditions.checkNotNull(payPalDetailsActivityParam);
      return new PayPalDetailsActivitySubcomponentImpl(appComponentImpl, payPalDetailsActivityParam);
    }
  }

  private static final class AutomaticPaymentListActivitySubcomponentFactory implements ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomaticPaymentListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent create(AutomaticPaymentListActivity automaticPaymentListActivityParam) {
      Preconditions.checkNotNull(automaticPaymentListActivityParam);
      return new AutomaticPaymentListActivitySubcomponentImpl(appComponentImpl, automaticPaymentListActivityParam);
    }
  }

  private static final class PaymentListActivitySubcomponentFactory implements ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent create(PaymentListActivity paymentListActivityParam) {
      Preconditions.checkNotNull(paymentListActivityParam);
      return new PaymentListActivitySubcomponentImpl(appComponentImpl, paymentListActivityParam);
    }
  }

  private static final class SplitPaymentActivitySubcomponentFactory implements ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplitPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent create(SplitPaymentActivity splitPaymentActivityParam) {
      Preconditions.checkNotNull(splitPaymentActivityParam);
      return new SplitPaymentActivitySubcomponentImpl(appComponentImpl, splitPaymentActivityParam);
    }
  }

  private static final class CreditCardPurchaseActivitySubcomponentFactory implements ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardPurchaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent create(CreditCardPurchaseActivity creditCardPurchaseActivityParam) {
      Preconditions.checkNotNull(creditCardPurchaseActivityParam);
      return new CreditCardPurchaseActivitySubcomponentImpl(appComponentImpl, creditCardPurchaseActivityParam);
    }
  }

  private static final class CreditCardActivitySubcomponentFactory implements ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent create(CreditCardActivity creditCardActivityParam) {
      Preconditions.checkNotNull(creditCardActivityParam);
      return new CreditCardActivitySubcomponentImpl(appComponentImpl, creditCardActivityParam);
    }
  }

  private static final class SecuritySettingsActivitySubcomponentFactory implements ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SecuritySettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent create(SecuritySettingsActivity securitySettingsActivityParam) {
      Preconditions.checkNotNull(securitySettingsActivityParam);
      return new SecuritySettingsActivitySubcomponentImpl(appComponentImpl, securitySettingsActivityParam);
    }
  }

  private static final class ChangePasswordActivitySubcomponentFactory implements ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent create(ChangePasswordActivity changePasswordActivityParam) {
      Preconditions.checkNotNull(changePasswordActivityParam);
      return new ChangePasswordActivitySubcomponentImpl(appComponentImpl, changePasswordActivityParam);
    }
  }

  private static final class ReducedFareIdActivitySubcomponentFactory implements ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReducedFareIdActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent create(ReducedFareIdActivity reducedFareIdActivityParam) {
      Preconditions.checkNotNull(reducedFareIdActivityParam);
      return new ReducedFareIdActivitySubcomponentImpl(appComponentImpl, reducedFareIdActivityParam);
    }
  }

  private static final class UpdateInfoActivitySubcomponentFactory implements ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent create(UpdateInfoActivity updateInfoActivityParam) {
      Preconditions.checkNotNull(updateInfoActivityParam);
      return new UpdateInfoActivitySubcomponentImpl(appComponentImpl, updateInfoActivityParam);
    }
  }

  private static final class AttributionsActivitySubcomponentFactory implements ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AttributionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent create(AttributionsActivity attributionsActivityParam) {
      Preconditions.checkNotNull(attributionsActivityParam);
      return new AttributionsActivitySubcomponentImpl(appComponentImpl, attributionsActivityParam);
    }
  }

  private static final class AboutUsActivitySubcomponentFactory implements ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent create(AboutUsActivity aboutUsActivityParam) {
      Preconditions.checkNotNull(aboutUsActivityParam);
      return new AboutUsActivitySubcomponentImpl(appComponentImpl, aboutUsActivityParam);
    }
  }

  private static final class CreateAccountActivitySubcomponentFactory implements ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreateAccountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent create(CreateAccountActivity createAccountActivityParam) {
      Preconditions.checkNotNull(createAccountActivityParam);
      return new CreateAccountActivitySubcomponentImpl(appComponentImpl, createAccountActivityParam);
    }
  }

  private static final class WebViewActivitySubcomponentFactory implements ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent create(WebViewActivity webViewActivityParam) {
      Preconditions.checkNotNull(webViewActivityParam);
      return new WebViewActivitySubcomponentImpl(appComponentImpl, webViewActivityParam);
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent create(LoginActivity loginActivityParam) {
      Preconditions.checkNotNull(loginActivityParam);
      return new LoginActivitySubcomponentImpl(appComponentImpl, loginActivityParam);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent create(SplashActivity splashActivityParam) {
      Preconditions.checkNotNull(splashActivityParam);
      return new SplashActivitySubcomponentImpl(appComponentImpl, splashActivityParam);
    }
  }

  private static final class NavigationActivitySubcomponentFactory implements ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavigationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent create(NavigationActivity navigationActivityParam) {
      Preconditions.checkNotNull(navigationActivityParam);
      return new NavigationActivitySubcomponentImpl(appComponentImpl, navigationActivityParam);
    }
  }
}
