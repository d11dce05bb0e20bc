package com.cynenix.rider.di.app;
import com.cynenix.AppIdManager;
import com.cynenix.SchedulerProvider;
import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.RiderApp;
import com.cynenix.rider.RiderApp_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesProductSelectionFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTicketHubListFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTransitCardFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release;
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService_MembersInjector;
import com.cynenix.rider.sync.DataSyncIntentService;
import com.cynenix.rider.sync.DataSyncIntentService_MembersInjector;
import com.cynenix.rider.sync.interactor.SyncStateWithServer;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.tickethub.TicketHubListFragment;
import com.cynenix.rider.tickethub.TicketHubListFragment_MembersInjector;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment_MembersInjector;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;
import com.cynenix.rider.transitcard.fragment.TransitCardFragment;
import com.cynenix.rider.transitcard.fragment.TransitCardFragment_MembersInjector;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutFragment;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment_MembersInjector;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultFragment;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ui.font.FontProvider;

import javax.inject.Provider;

import timber.log.Timber;

public final class DaggerAppComponent {

  /**
   * Holds one provider per application-wide dependency. The fields are not final and start out
   * null, so every accessor and injector below relies on them being assigned before first use. The
   * nested subcomponents read these fields directly through their stored appComponentImpl
   * reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<AppIdManager> providerAppIdManagerProvider;

    private Provider<FontProvider> defaultFontProvider;

    private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;

    private Provider<ThirdPartyManager> providesThirdPartyManagerProvider;

    private Provider<CynenixLocationManager> providesLocationManagerProvider;

    private Provider<SchedulerProvider> providerSchedulerProvider;

    private Provider<EventTrackers> providesEventTrackersListProvider;

    private Provider<Timber.Tree> providesTimberReportingTreeProvider;

    private Provider<PhraseManager> providesPhraseManagerProvider;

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
   */
  private static final class MyTicketsLoggedOutFragmentSubcomponentImpl implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent {
    private final MyTicketsLoggedOutFragmentSubcomponentImpl myTicketsLoggedOutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MyTicketsLoggedOutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyTicketsLoggedOutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyTicketsLoggedOutFragment fragment) {
      injectMyTicketsLoggedOutFragment(fragment);
    }
  }
}
