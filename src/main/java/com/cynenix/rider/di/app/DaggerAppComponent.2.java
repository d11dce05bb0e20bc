package com.cynenix.rider.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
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
import com.cynenix.authentication.oauth.RefreshService;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.encryption.Client;
import com.cynenix.encryption.EncryptionSetupModule;
import com.cynenix.encryption.MtsEncryptionModule;
import com.cynenix.encryption.tozny.EncryptionClientState;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.encryption.tozny.SetupOrchestrator;
import com.cynenix.encryption.tozny.network.RegistrationService;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.PayPalDetailsViewModel;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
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
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.configuration.network.ConfigurationService;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLoginActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentListActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPhoneHomeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesProductCheckoutActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPaymentListFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesProductSelectionFragment$rider_release;
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.ftux.FirstLaunchSetupModule;
import com.cynenix.rider.payment.ui.PaymentListViewModel;
import com.cynenix.rider.purchase.PurchaseRepository;
import com.cynenix.rider.purchase.network.PurchaseService;
import com.cynenix.rider.pushmessaging.PushMessengers;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.security.updates.AppUpdatesRepository;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutViewModel;
import com.cynenix.rider.ticketing.selection.ProductSelectionViewModel;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalRepository;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultViewModel;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalService;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeEvent;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeIfRequired;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeIfRequired;
import com.cynenix.security.EncryptionModule;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator;
import com.cynenix.ticketing.payload.TicketPayloadFactory;
import com.cynenix.ticketing.payload.simplified.SimplifiedTicketPayloadGenerator;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.MenuDao;
import com.cynenix.ticketing.persistence.MenuNodeDao;
import com.cynenix.ticketing.persistence.TicketActionDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;
import com.cynenix.ticketing.selection.engine.MenuNodeTracker;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketActivationEngine;
import com.cynenix.ticketing.state.TicketStateManager;
import com.cynenix.ticketing.ticketrules.RulesEngine;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.RateAppModule;
import com.cynenix.user.services.UserAccountService;
import com.cynenix.user.services.UserService;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Generated dependency injection component. Its implementation holds the
 * providers for the app's subcomponents, view models, services, storage and
 * other bindings.
 */
public final class DaggerAppComponent {

  /**
   * Every field below is non-final and has no initializer, so each starts out null and must be
   * assigned before any binding that depends on it is requested. Calling get() on a field that is
   * still null throws a NullPointerException. Declaration order has no effect on behavior in Java,
   * so moving these declarations around changes nothing at runtime.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each field holds a javax.inject.Provider rather than the object itself. Dependents that keep
     * the provider get their instance from get() when they need it, not when the component is
     * built. Whether get() returns a fresh object or a shared one is not decided by the field's
     * type.
     */
    private Provider<Context> providesContextProvider;

    private Provider<DeviceUtils> providesDeviceUtilsProvider;

    /**
     * This and the next field share the type Provider<String>, as do the two room entity name
     * providers further down. Only the field name tells them apart, so handing one where another
     * is expected still compiles but passes the wrong path or name.
     */
    private Provider<String> providesDefaultConfigurationJsonPathProvider;

    private Provider<String> providesDefaultPhraseJsonPathProvider;

    private Provider<CrashReporter> providesCrashReporterProvider;

    /**
     * Five providers here share the type Provider<KeyValueStore>, and the numeric suffixes do not
     * follow declaration order: the "2" variant is declared before the unnumbered one. The suffix
     * only keeps the names distinct and does not rank the stores. Because every store has the same
     * type, mixing them up compiles fine, and the mistake shows up only as data read from or
     * written to the wrong store.
     */
    private Provider<KeyValueStore> providesBehaviorKeyValueStoreProvider2;

    private Provider<KeyValueStore> provideKeyValueStoreProvider;

    private Provider<KeyValueStore> providesBehaviorKeyValueStoreProvider;

    private Provider<KeyValueStore> provideKeyValueStoreProvider2;

    private Provider<KeyValueStore> provideKeyValueStoreProvider3;

    /**
     * The menu-node DAO provider below is typed separately from the menu and catalog DAO providers
     * that follow it, so each DAO has to be matched by its own type.
     */
    private Provider<RoomMenuNodeDatabase> provideRoomMenuNodeDatabaseProvider;

    private Provider<MenuNodeDao> provideMenuNodeDaoProvider;

    private Provider<MenuDao> provideMenuDaoProvider;

    private Provider<CatalogDao> provideCatalogDaoProvider;

    private Provider<DisplayItemModule> provideDisplayItemModuleProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<EncryptionModule> providesEncryptionModuleImplementationProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<SchedulerProvider> providerSchedulerProvider;

    /**
     * Five providers here share the type Provider<Interceptor>. Each is told apart only by its
     * name, including the $rider_release suffix, which is part of the identifier and has to be
     * kept exactly.
     */
    private Provider<Interceptor> providesPhoneHomeUpdateInterceptor$rider_releaseProvider;

    private Provider<Interceptor> providesLoggingInterceptor$rider_releaseProvider;

    private Provider<Interceptor> providesNetworkConnectionInterceptor$rider_releaseProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<Interceptor> providesHeaderInterceptor$rider_releaseProvider;

    private Provider<Interceptor> providesEncryptionInterceptor$rider_releaseProvider;

    private Provider<InsecureStore> providesInsecureStoreProvider;

    private Provider<EncryptionClientState> providesEncryptionClientStateProvider;

    private Provider<Client> providesCynenixEncryptionClientProvider;

    private Provider<RegistrationService> providesRegistrationServiceProvider;

    private Provider<SetupOrchestrator> providesSetupOrchestratorProvider;

    private Provider<EncryptionSetupModule> providesEncryptionSetupModuleImplementationProvider;

    private Provider<MtsEncryptionModule> providesMtsEncryptionModuleProvider;

    /**
     * This OAuth Retrofit provider, the unencrypted one below and the no-auth one further down are
     * all Provider<Retrofit>. A service built from the wrong one still type-checks, so the field
     * name is the only guard on which client a service uses.
     */
    private Provider<Retrofit> provideOAuthRetrofitProvider;

    private Provider<Retrofit> provideUnencryptedRetrofitProvider;

    private Provider<AppIdManager> providerAppIdManagerProvider;

    private Provider<AppIdUpgrader> provideAppIdUpgraderProvider;

    private Provider<OrderService> provideOrderServiceProvider;

    private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

    private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

    private Provider<PurchaseService> providePurchaseServiceProvider;

    private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

    /**
     * The upgrade-event and upgrade-service providers in this group keep their names as they
     * stand. The Ra1 and Ra2 variants have different types, so swapping them does not compile.
     */
    private Provider<Ra2UpgradeEvent> provideRa2ToMa1UpgradeEventProvider;

    private Provider<XgsSessionToOauthUpgradeService> provideRa1OrRa2ToMa1UpliftServiceProvider;

    private Provider<Ra1UpgradeEvent> provideRa1ToMa1UpgradeEventProvider;

    private Provider<Ra2UpgradeIfRequired> providesRa2ToMa1AppIdEventProvider;

    private Provider<Ra1UpgradeIfRequired> providesRa1ToMa1AppIdEventProvider;

    private Provider<EventTrackers> providesEventTrackersListProvider;

    private Provider<PushMessengers> providesPushMessengersProvider;

    private Provider<FirstLaunchSetupModule> providesFirstLaunchSetupRepositoryProvider;

    private Provider<Application> providesApplicationProvider;

    /**
     * These two share the type Provider<SQLiteDatabase>, so the compiler cannot tell the general
     * database apart from the payment database. A DAO wired to the wrong one compiles but reads
     * and writes the other database.
     */
    private Provider<SQLiteDatabase> providesSQLiteDatabaseProvider;

    private Provider<SQLiteDatabase> providesPaymentSQLiteDatabaseProvider;

    private Provider<ScopeProvider> provideScopeProvider$rider_releaseProvider;

    private Provider<Retrofit> provideNoAuthRetrofitProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<UserAccountService> provideUserAccountServiceProvider;

    private Provider<RefreshService> provideRefreshServiceProvider;

    private Provider<AccountManagerRepository> providesAccountManagerRepository$rider_releaseProvider;

    private Provider<AppUpdatesRepository> providesAppUpdatesRepositoryProvider;

    private Provider<TurndownManager> providerTurndownManagerProvider;

    private Provider<NextTimeArrivalService> provideNextTimeArrivalServiceProvider;

    private Provider<ConfigurationService> provideConfigurationServiceProvider;

    private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<PhraseService> providePhraseServiceProvider;

    private Provider<PhraseRepository> providesPhraseRepositoryProvider;

    private Provider<PhraseManager> providesPhraseManagerProvider;

    /**
     * This is one more Provider<KeyValueStore>, separate from the group above. The app-rating
     * store declared two fields below has the same type, so the same care about mixing them up
     * applies.
     */
    private Provider<KeyValueStore> provideNewFeatureKeyValueStoreProvider;

    private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;

    private Provider<KeyValueStore> provideAppRatingKeyValueStoreProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<RateAppModule> provideRateAppModuleProvider;

    private Provider<LocalValidatorsRepository> providesLocalValidatorsRepositoryProvider;

    private Provider<SharedPreferences> provideNtaSharedPreferencesProvider;

    private Provider<PhoneHomeRepository> providesPhoneHomeRepositoryProvider;

    /**
     * This and the next field are also Provider<String>. They can be swapped with each other, or
     * with the JSON path providers above, without any compile error.
     */
    private Provider<String> providesNewFeatureRoomEntityNameProvider;

    private Provider<String> providesAppRatingRoomEntityNameProvider;

    /**
     * The "4" suffix continues the numbering of the KeyValueStore providers above, even though it
     * is declared far from them. It is still just another name for a distinct store of the same
     * type.
     */
    private Provider<KeyValueStore> provideKeyValueStoreProvider4;

    private Provider<RowOverridesRepository> providesRowOverridesRepositoryProvider;

    private Provider<LinkParser> provideLinkParserProvider;

    private Provider<NextTimeArrivalRepository> provideNextTimeArrivalProvider;

    private Provider<PermissionManager> providePermissionModuleProvider;

    private Provider<RulesEngine> provideLocalRulesEngineProvider;

    /**
     * Both fields are Provider<SecurityRulesEngine>. The high-priority and startup engines differ
     * only by name, so the compiler will not catch a dependent wired to the wrong one.
     */
    private Provider<SecurityRulesEngine> provideHighPrioritySecurityRulesEngineModuleProvider;

    private Provider<SecurityRulesEngine> provideStartupSecurityRulesEngineModuleProvider;

    private Provider<PingService> providePingServiceProvider;

    private Provider<ExternalSecurityStorageRepository> providesExternalSecurityStorageRepositoryProvider;

    private Provider<PermissionPrimerCheck> providesPermissionPrimerCheckProvider;

    private Provider<BiometricsProvider> providesBiometricsModuleProvider;

    private Provider<GraphQLErrorHandler> providesGraphqlErrorHandler$rider_releaseProvider;

    private Provider<NetworkStatusProvider> providesNetworkStatusProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<PromoCodeModule> providePromoCodeModuleProvider;

    private Provider<TicketRepository> provideTicketRepositoryProvider;

    private Provider<AuthAgencyMetadataService> provideAuthAgencyMetadataServiceProvider;

    private Provider<NoAuthAgencyMetadataService> provideNoAuthAgencyMetadataServiceProvider;

    private Provider<CatalogRepository> provideCatalogRepositoryProvider;

    private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

    private Provider<MenuNodeTracker> providesMenuNodeTrackerProvider;

    private Provider<TicketingSqliteHelper> provideSqliteHelperProvider;

    private Provider<CynenixLocationManager> providesLocationManagerProvider;

    private Provider<TicketPayloadFactory> provideTicketPayloadFactoryProvider;

    private Provider<IsUnavailableTicketCalculator> provideIsUnAvailableTicketCalcProvider;

    private Provider<MeetsDependencyCalculator> provideMeetDependencyCalcProvider;

    private Provider<TicketStateManager> provideTicketStateManagerProvider;

    private Provider<TicketActivationEngine> provideActivationEngineProvider;

    private Provider<TicketSecurityCodesDao> provideSecurityCodesDaoProvider;

    private Provider<TicketSecurityCodesRepository> provideTicketSecurityCodeRepositoryProvider;

    private Provider<PaymentsDao> providePaymentsDaoProvider;

    private Provider<TicketDao> provideTicketsDaoProvider;

    private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;

    private Provider<FirstActivationModule> providesFirstActivationModuleProvider;

    /**
     * View model providers such as this one and those further down are held as Provider fields.
     * Each view model is therefore created on demand through get(), not when the component is set
     * up.
     */
    private Provider<MyTicketsLoggedOutViewModel> myTicketsLoggedOutViewModelProvider;

    private Provider<DeviceLockRepository> providesDeviceLockRepositoryProvider;

    private Provider<TicketActionDao> provideTicketActionDaoProvider;

    private Provider<SimplifiedTicketPayloadGenerator> providesSimplifiedPayloadGeneratorProvider;

    private Provider<AmtrakVreTicketPayloadGenerator> providesAmtrackVrePayloadGeneratorProvider;

    private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

    private Provider<PaymentMethodsModule> providesPaymentMethodsModuleProvider;

    private Provider<PaymentProcessorModule> providePaymentProcessorModuleProvider;

    private Provider<CurrencyFormatter> providesCurrencyFormatterProvider;

    private Provider<CheckoutModule> providesCheckoutModuleProvider;

    private Provider<NextTimeArrivalResultViewModel> nextTimeArrivalResultViewModelProvider;

    private Provider<ProductSelectionViewModel> productSelectionViewModelProvider;

    private Provider<PaymentListViewModel> paymentListViewModelProvider;

    private Provider<PayPalDetailsViewModel> payPalDetailsViewModelProvider;

    /**
     * Each factory provider below produces a Factory for one activity's or fragment's
     * subcomponent, typed by the nested Subcomponent.Factory of its binding module. The
     * $rider_release suffix belongs to those generated type names and has to match them exactly.
     */
    private Provider<ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent.Factory> myTicketsLoggedOutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent.Factory> myTicketsNoConnectionFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent.Factory> nextTimeArrivalActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent.Factory> nextTimeArrivalResultFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent.Factory> newFeatureOnboardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent.Factory> paymentListActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent.Factory> paymentListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent.Factory> productCheckoutActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent.Factory> payPalDetailsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent.Factory> payPalDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent.Factory> phoneHomeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent.Factory> promoCodesActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent.Factory> productSelectionFragmentSubcomponentFactoryProvider;

    /**
     * The map is keyed by the view model's Class, and each value is a Provider<ViewModel>. That
     * means looking up an entry does not create the view model; only calling get() on it does.
     * Looking up a class that has no entry returns null from Map.get, so the caller has to handle
     * that case.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  }
}
