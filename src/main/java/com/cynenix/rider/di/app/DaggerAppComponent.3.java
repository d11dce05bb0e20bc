package com.cynenix.rider.di.app;

import com.cynenix.encryption.ToznyClient;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSecSettingsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeWebViewActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewPasswordActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesSplitPaymentActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTicketSelectionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTurndownActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPasswordDialog$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPurchaseCta$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTransitCardFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider;
import com.cynenix.rider.payment.RiderPaymentIconProvider;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.repository.TimeTravelerRepository;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor;
import com.cynenix.rider.tickethub.interactor.TransitCardHubGetDataInteractor;
import com.cynenix.rider.tickethub.presenter.TicketHubListViewModel;
import com.cynenix.rider.ticketing.PurchaseCtaViewModel;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutViewModel;
import com.cynenix.rider.transitcard.fragment.TransitCardViewModel;
import com.cynenix.rider.transitcard.interactor.UserIsLoggedInInteractor;
import com.cynenix.rider.tripUtilities.TripUtilitiesViewModel;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.ticketing.payload.v3.V3TicketPayloadGenerator;
import com.cynenix.ticketing.payload.v4.V4TicketPayloadGenerator;
import com.cynenix.ticketing.persistence.TicketAnimationDao;
import com.cynenix.ticketing.repository.TicketEditRepository;
import com.cynenix.transitcard.di.TransitCardDaggerModule;
import com.cynenix.transitcard.payload.TransitPayloadFactory;
import com.cynenix.transitcard.payload.v3.V3TransitPayloadGenerator;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.transitcard.services.TransitCardService;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.repository.UserRepository;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import javax.inject.Provider;
import okhttp3.Interceptor;

import timber.log.Timber;

/**
 * AppComponentImpl is private and its constructor is private, so only code inside
 * DaggerAppComponent can create the component implementation.
 */
public final class DaggerAppComponent {
  /**
   * Dependencies are held as Provider<T> rather than as T. Each one is fetched through get() when
   * needed instead of being built while this object is constructed.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of these provider fields has an initializer or is final, so each stays null until it is
     * assigned, and the only steps in the constructor that can do that are the initialize calls.
     * Any code that runs earlier and reads one gets null rather than a provider.
     */
    private Provider<AppModule.ViewModelFactory> viewModelFactoryProvider;

    private Provider<UserModule> providesUserModuleProvider;

    private Provider<UserRepository> providesUserRepositoryProvider;

    private Provider<UserDao> providesUserDaoProvider;

    private Provider<TimeTravelerRepository> providesTimeTravelerRepositoryProvider;

    private Provider<TransitPayloadFactory> providesTransitPayloadFactoryProvider;

    private Provider<Timber.Tree> providesTimberReportingTreeProvider;

    private Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider;

    private Provider<TransitCardService> providesTransitCardServiceProvider;

    private Provider<UserSecuritySettingsModule> providesUserSecuritySettingsModuleProvider;

    private Provider<TicketDataLookup> ticketDataLookupProvider;

    private Provider<ThirdPartyManager> providesThirdPartyManagerProvider;

    private Provider<Interceptor> providesStethoInterceptor$rider_releaseProvider;

    private Provider<ToznyClient> toznyClientProvider;

    private Provider<RiderPaymentConfigurationProvider> riderPaymentConfigurationProvider;

    private Provider<RiderPaymentIconProvider> riderPaymentIconProvider;

    private Provider<V3TransitPayloadGenerator> providesV3TransitPayloadGeneratorProvider;

    /**
     * Both this and providesTripSearchRoomEntityNameProvider are Provider<String>, so the compiler
     * cannot catch one being assigned or read in place of the other; only the name tells them
     * apart.
     */
    private Provider<String> providesUserSecuritySettingsRoomEntityNameProvider;

    private Provider<V3TicketPayloadGenerator> providesV3PayloadGeneratorProvider;

    private Provider<V4TicketPayloadGenerator> providesV4PayloadGeneratorProvider;

    private Provider<TicketAnimationDao> providesTicketAnimationDaoProvider;

    private Provider<TicketEditRepository> providesTicketEditRepositoryProvider;

    /**
     * The value comes out boxed. Unboxing a null result of get() to a primitive long throws
     * NullPointerException.
     */
    private Provider<Long> providesTicketingGracePeriodInSecondsProvider;

    private Provider<UserIsLoggedInInteractor> userIsLoggedInInteractorProvider;

    private Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider;

    private Provider<TransitCardHubGetDataInteractor> transitCardHubGetDataInteractorProvider;

    private Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider;

    private Provider<String> providesTripSearchRoomEntityNameProvider;

    private Provider<TicketHubListViewModel> ticketHubListViewModelProvider;

    private Provider<TransitCardViewModel> transitCardViewModelProvider;

    private Provider<TransitCardLoggedOutViewModel> transitCardLoggedOutViewModelProvider;

    private Provider<TripUtilitiesViewModel> tripUtilitiesViewModelProvider;

    private Provider<TransitCardRepository> providesTransitCardRepositoryProvider;

    private Provider<PurchaseCtaViewModel> purchaseCtaViewModelProvider;

    /**
     * Each of these fields holds a Factory, not a subcomponent. Every call to the factory can
     * build a new subcomponent for one fragment or activity instance, so instances do not share
     * one.
     */
    private Provider<FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent.Factory> ticketHubListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent.Factory> transitCardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent.Factory> transitCardLoggedOutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent.Factory> tripUtilitiesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent.Factory> purchaseCtaFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent.Factory> securityProtectedDialogFragmentSubcomponentFactoryProvider;

    /**
     * The activity factories follow the same pattern as the fragment ones above: one Factory
     * provider per activity type named in the binding module.
     */
    private Provider<ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent.Factory> retrieveTicketsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent.Factory> securitySettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent.Factory> reducedFareIdActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent.Factory> updateYourAppActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent.Factory> updateInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent.Factory> raToMa1UpgradeTourActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent.Factory> purchaseHistoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent.Factory> pushNotificationPermissionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent.Factory> ticketSelectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent.Factory> timeTravelerViolationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent.Factory> turndownActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent.Factory> splitPaymentActivitySubcomponentFactoryProvider;

    /**
     * Only appModule, paymentDaggerModule and catalogDaggerModule are kept as fields. Every other
     * module given to the constructor is handed only to the initialize calls and is not stored
     * here.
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
  }
}
