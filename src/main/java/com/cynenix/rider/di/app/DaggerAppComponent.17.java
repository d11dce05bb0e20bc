package com.cynenix.rider.di.app;
import com.cynenix.AppIdManager;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.CreditCardFragment;
import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.accountManagement.interactors.GetTicketingNavigationStateInteractor;
import com.cynenix.rider.accountManagement.interactors.RefreshTicketingNavigationStateInteractor;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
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
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.ftux.screens.SplashActivity_MembersInjector;
import com.cynenix.rider.ftux.screens.SplashPresenter;
import com.cynenix.rider.navigation.NavigationActivity;
import com.cynenix.rider.navigation.NavigationActivity_MembersInjector;
import com.cynenix.rider.navigation.NavigationPresenter;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.sync.DataSyncIntentService;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;
import com.cynenix.rider.transitcard.fragment.TransitCardFragment;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutFragment;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultFragment;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.RateAppModule;
import com.cynenix.user.module.UserModule;
import dagger.internal.Preconditions;

/**
 * Holds the per-activity, per-service and per-fragment subcomponents and their factories. All of
 * them share one AppComponentImpl, so app-wide bindings come from the same providers everywhere.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for SplashActivity. It keeps only the parent AppComponentImpl and resolves every
   * binding through the parent's providers at inject time.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity parameter is accepted but not stored. Bindings here never depend on the
     * particular activity instance.
     */
    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashActivity splashActivityParam) {
      this.appComponentImpl = appComponentImpl;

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
}
