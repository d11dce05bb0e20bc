package com.cynenix.rider.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.cynenix.AppIdManager;
import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceUtils;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.ScopeProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.ToznyClient_Factory;
import com.cynenix.encryption.tozny.EncryptionClientState;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.encryption.tozny.SetupOrchestrator;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.CreditCardViewModel;
import com.cynenix.payment.CreditCardViewModel_Factory;
import com.cynenix.payment.PayPalDetailsViewModel;
import com.cynenix.payment.PayPalDetailsViewModel_Factory;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor_Factory;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.accountManagement.AccountManagementViewModel;
import com.cynenix.rider.accountManagement.AccountManagementViewModel_Factory;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideDisplayItemModuleFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.EncryptionEngineModule_ProvidesEncryptionClientStateFactory;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentProcessorModuleFactory;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketPayloadFactoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesFirstActivationModuleFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesMenuNodeTrackerFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideNextTimeArrivalFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideNextTimeArrivalServiceFactory;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.UserDaggerModule_ProvidePromoCodeModuleFactory;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.payment.ui.PaymentListViewModel;
import com.cynenix.rider.payment.ui.PaymentListViewModel_Factory;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.pushmessaging.PushMessengers;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule_ProvidesPushMessengersFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor_Factory;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor_Factory;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor_Factory;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor_Factory;
import com.cynenix.rider.tickethub.interactor.TransitCardHubGetDataInteractor_Factory;
import com.cynenix.rider.tickethub.presenter.TicketHubListViewModel;
import com.cynenix.rider.tickethub.presenter.TicketHubListViewModel_Factory;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutViewModel;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutViewModel_Factory;
import com.cynenix.rider.ticketing.PurchaseCtaViewModel;
import com.cynenix.rider.ticketing.PurchaseCtaViewModel_Factory;
import com.cynenix.rider.ticketing.model.TicketDataLookup_Factory;
import com.cynenix.rider.ticketing.selection.ProductSelectionViewModel;
import com.cynenix.rider.ticketing.selection.ProductSelectionViewModel_Factory;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutViewModel;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutViewModel_Factory;
import com.cynenix.rider.transitcard.fragment.TransitCardViewModel;
import com.cynenix.rider.transitcard.fragment.TransitCardViewModel_Factory;
import com.cynenix.rider.transitcard.interactor.UserIsLoggedInInteractor_Factory;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.tripUtilities.TripUtilitiesViewModel;
import com.cynenix.rider.tripUtilities.TripUtilitiesViewModel_Factory;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalRepository;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultViewModel;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultViewModel_Factory;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalService;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator;
import com.cynenix.ticketing.payload.TicketPayloadFactory;
import com.cynenix.ticketing.payload.simplified.SimplifiedTicketPayloadGenerator;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.selection.engine.MenuNodeTracker;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.transitcard.di.TransitCardDaggerModule;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesTransitPayloadFactoryFactory;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesV3TransitPayloadGeneratorFactory;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor_Factory;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.services.UserAccountService;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Entry point for the application-wide object graph described by AppComponent. The work happens in
 * AppComponentImpl, which holds one Provider field per binding and links them together when the
 * component is built.
 */
public final class DaggerAppComponent {

  /**
   * Each field holds either a DoubleCheck-wrapped provider, which builds its object once and
   * returns that same instance for the life of this component, or a bare factory, which builds a
   * new object on every get(). Whether a field is wrapped decides whether consumers share state,
   * so keep that choice when rewiring.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccountManagementViewModel> accountManagementViewModelProvider;

    private Provider<ActivateTicketInteractor> activateTicketInteractorProvider;

    private Provider<CreditCardViewModel> creditCardViewModelProvider;

    private Provider<FontProvider> defaultFontProvider;

    private Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

    private Provider<GetPhoneHomeTimeInteractor> getPhoneHomeTimeInteractorProvider;

    /**
     * Keyed by the concrete ViewModel class. The factory held in viewModelFactoryProvider reads
     * this map to decide which provider builds a requested view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MyTicketsLoggedOutViewModel> myTicketsLoggedOutViewModelProvider;

    private Provider<NextTimeArrivalResultViewModel> nextTimeArrivalResultViewModelProvider;

    private Provider<PayPalDetailsViewModel> payPalDetailsViewModelProvider;

    private Provider<PaymentListViewModel> paymentListViewModelProvider;

    private Provider<ProductSelectionViewModel> productSelectionViewModelProvider;

    private Provider<CatalogDao> provideCatalogDaoProvider;

    private Provider<CatalogRepository> provideCatalogRepositoryProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<DisplayItemModule> provideDisplayItemModuleProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<LinkParser> provideLinkParserProvider;

    private Provider<MeetsDependencyCalculator> provideMeetDependencyCalcProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<NextTimeArrivalRepository> provideNextTimeArrivalProvider;

    private Provider<NextTimeArrivalService> provideNextTimeArrivalServiceProvider;

    private Provider<SharedPreferences> provideNtaSharedPreferencesProvider;

    private Provider<Retrofit> provideOAuthRetrofitProvider;

    private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

    private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

    private Provider<PaymentProcessorModule> providePaymentProcessorModuleProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PromoCodeModule> providePromoCodeModuleProvider;

    private Provider<ScopeProvider> provideScopeProvider$rider_releaseProvider;

    private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

    private Provider<TicketPayloadFactory> provideTicketPayloadFactoryProvider;

    private Provider<TicketRepository> provideTicketRepositoryProvider;

    private Provider<TicketDao> provideTicketsDaoProvider;

    private Provider<UserAccountService> provideUserAccountServiceProvider;

    private Provider<AppIdManager> providerAppIdManagerProvider;

    private Provider<SchedulerProvider> providerSchedulerProvider;

    private Provider<TurndownManager> providerTurndownManagerProvider;

    private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_releaseProvider;

    private Provider<AmtrakVreTicketPayloadGenerator>
        providesAmtrackVrePayloadGeneratorProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<KeyValueStore> providesBehaviorKeyValueStoreProvider2;

    private Provider<BiometricsProvider> providesBiometricsModuleProvider;

    private Provider<CheckoutModule> providesCheckoutModuleProvider;

    private Provider<Context> providesContextProvider;

    private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

    private Provider<DeviceUtils> providesDeviceUtilsProvider;

    private Provider<EncryptionClientState> providesEncryptionClientStateProvider;

    private Provider<ExternalSecurityStorageRepository> providesExternalSecurityStorageRepositoryProvider;

    private Provider<FirstActivationModule> providesFirstActivationModuleProvider;

    private Provider<GraphQLErrorHandler> providesGraphqlErrorHandler$rider_releaseProvider;

    private Provider<InsecureStore> providesInsecureStoreProvider;

    private Provider<CynenixLocationManager> providesLocationManagerProvider;

    private Provider<MenuNodeTracker> providesMenuNodeTrackerProvider;

    private Provider<NetworkStatusProvider> providesNetworkStatusProvider;

    private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

    private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

    private Provider<PhraseManager> providesPhraseManagerProvider;

    private Provider<PushMessengers> providesPushMessengersProvider;

    private Provider<SetupOrchestrator> providesSetupOrchestratorProvider;

    private Provider<SimplifiedTicketPayloadGenerator> providesSimplifiedPayloadGeneratorProvider;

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
  }
}
