package com.cynenix.rider.di.app;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cynenix.ScopeProvider;
import com.cynenix.authentication.oauth.AccessTokenAuthenticator;
import com.cynenix.authentication.oauth.AccessTokenAuthenticator_Factory;
import com.cynenix.authentication.oauth.AccessTokenInterceptor;
import com.cynenix.authentication.oauth.AccessTokenInterceptor_Factory;
import com.cynenix.authentication.oauth.AccessTokenManager;
import com.cynenix.authentication.oauth.AccessTokenManager_Factory;
import com.cynenix.authentication.oauth.RefreshService;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.network.OrderService;
import com.cynenix.payment.network.PaymentService;
import com.cynenix.payment.persistence.OrderHistoryDao;
import com.cynenix.payment.persistence.PaymentsDao;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.permission.PermissionManager;
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory;
import com.cynenix.rider.configuration.BaseAssetProvider;
import com.cynenix.rider.configuration.BaseAssetProvider_Factory;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideActivationEngineFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideCatalogRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMeetDependencyCalcFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuNodeDaoFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideMenuRepositoryFactory;
import com.cynenix.rider.di.CatalogDaggerModule_ProvideTicketStateManagerFactory;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory;
import com.cynenix.rider.di.LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideOAuthRetrofitFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvideRefreshServiceFactory;
import com.cynenix.rider.di.OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentAssetProviderFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentRepositoryFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentServiceFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidePaymentsDaoFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory;
import com.cynenix.rider.di.PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule_ProvideLocalRulesEngineFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideSecurityCodesDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideSqliteHelperFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketActionDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketActionRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketAnimationRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvideTicketsDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketAnimationDaoFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketEditRepositoryFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesV3PayloadGeneratorFactory;
import com.cynenix.rider.di.TicketDaggerModule_ProvidesV4PayloadGeneratorFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideLinkParserFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvidePermissionModuleFactory;
import com.cynenix.rider.di.TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule_DataUpgradeOrchestratorFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserAccountServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvideUserServiceFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesSQLiteDatabaseFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserDaoFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserModuleFactory;
import com.cynenix.rider.di.UserDaggerModule_ProvidesUserRepositoryFactory;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule_ProvidesCheckoutModuleFactory;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider_Factory;
import com.cynenix.rider.payment.RiderPaymentIconProvider_Factory;
import com.cynenix.rider.purchase.DefaultPurchaseRepository;
import com.cynenix.rider.purchase.DefaultPurchaseRepository_Factory;
import com.cynenix.rider.purchase.PurchaseRepository;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseRepositoryFactory;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule_ProvidePurchaseServiceFactory;
import com.cynenix.rider.purchase.network.PurchaseService;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidePingServiceFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesBiometricsModuleFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory;
import com.cynenix.rider.security.di.SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderRepositoryFactory;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule_ProvideOrderServiceFactory;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeEvent;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.MenuDao;
import com.cynenix.ticketing.persistence.MenuNodeDao;
import com.cynenix.ticketing.persistence.TicketActionDao;
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.DefaultTicketRepository;
import com.cynenix.ticketing.repository.DefaultTicketRepository_Factory;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.state.DependencyConstraintCalculator;
import com.cynenix.ticketing.state.DependencyConstraintCalculator_Factory;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketActivationEngine;
import com.cynenix.ticketing.ticketrules.RulesEngine;
import com.cynenix.transitcard.di.TransitCardDaggerModule;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory;
import com.cynenix.transitcard.di.TransitCardDaggerModule_ProvidesTransitCardServiceFactory;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.RateAppModule;
import com.cynenix.user.repository.DefaultUserRepository;
import com.cynenix.user.repository.DefaultUserRepository_Factory;
import com.cynenix.user.services.UserService;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Top-level holder for the app component. All wiring happens in the nested implementation class.
 */
public final class DaggerAppComponent {

  /**
   * Builds the app-wide object graph as a set of Provider fields. A field wrapped in
   * DoubleCheck.provider returns the same instance on every get() for the life of the component.
   * An unwrapped factory builds a new object on each get().
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Unscoped. Each get() builds a new authenticator, but the account repository and token
     * manager it is given are shared singletons.
     */
    private Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

    private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

    /**
     * Scoped at 352. The authenticator and interceptor instances therefore all see one token
     * manager.
     */
    private Provider<AccessTokenManager> accessTokenManagerProvider;

    private Provider<BaseAssetProvider> baseAssetProvider;

    private Provider<UpgradeOrchestrator> dataUpgradeOrchestratorProvider;

    private Provider<FontProvider> defaultFontProvider;

    private Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider;

    /**
     * Unscoped. Consumers that need the single shared ticket repository must go through the scoped
     * binding assigned at 432.
     */
    private Provider<DefaultTicketRepository> defaultTicketRepositoryProvider;

    /**
     * Unscoped, like the ticket and purchase defaults. The shared instance comes from the scoped
     * binding at 480.
     */
    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider;

    private Provider<TicketActivationEngine> provideActivationEngineProvider;

    private Provider<KeyValueStore> provideAppRatingKeyValueStoreProvider;

    private Provider<AuthAgencyMetadataService> provideAuthAgencyMetadataServiceProvider;

    private Provider<CatalogDao> provideCatalogDaoProvider;

    private Provider<CatalogRepository> provideCatalogRepositoryProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * This and the field at 298 have the same type but are separate engines with different inputs
     * (448 vs 466). Swapping them changes which rules run.
     */
    private Provider<SecurityRulesEngine> provideHighPrioritySecurityRulesEngineModuleProvider;

    private Provider<IsUnavailableTicketCalculator> provideIsUnAvailableTicketCalcProvider;

    /**
     * The four numbered KeyValueStore fields are filled by different modules: Catalog (394),
     * FirstLaunch (456), TripUtilities (506) and UserSecuritySetting (520). Each feature must keep
     * its own store, so do not swap the numbered fields.
     */
    private Provider<KeyValueStore> provideKeyValueStoreProvider;

    private Provider<KeyValueStore> provideKeyValueStoreProvider2;

    private Provider<KeyValueStore> provideKeyValueStoreProvider3;

    private Provider<KeyValueStore> provideKeyValueStoreProvider4;

    private Provider<LinkParser> provideLinkParserProvider;

    private Provider<RulesEngine> provideLocalRulesEngineProvider;

    private Provider<MeetsDependencyCalculator> provideMeetDependencyCalcProvider;

    private Provider<MenuDao> provideMenuDaoProvider;

    private Provider<MenuNodeDao> provideMenuNodeDaoProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<KeyValueStore> provideNewFeatureKeyValueStoreProvider;

    private Provider<NewFeatureOnboardingRepository> provideNewFeatureOnboardingProvider;

    private Provider<NoAuthAgencyMetadataService> provideNoAuthAgencyMetadataServiceProvider;

    /**
     * Retrofit with no access-token handling. The refresh, ping, user, uplift and no-auth metadata
     * services are built on it (336, 440, 470, 468, 386).
     */
    private Provider<Retrofit> provideNoAuthRetrofitProvider;

    private Provider<SharedPreferences> provideNtaSharedPreferencesProvider;

    /**
     * Retrofit with the token authenticator and interceptors attached. It is built at 358, after
     * the account repository and token manager exist.
     */
    private Provider<Retrofit> provideOAuthRetrofitProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

    private Provider<OrderHistoryRepository> provideOrderRepositoryProvider;

    private Provider<OrderService> provideOrderServiceProvider;

    private Provider<PaymentConfigurationProvider> providePaymentAssetProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<PaymentsDao> providePaymentsDaoProvider;

    private Provider<PermissionManager> providePermissionModuleProvider;

    private Provider<PingService> providePingServiceProvider;

    private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

    private Provider<PurchaseService> providePurchaseServiceProvider;

    private Provider<XgsSessionToOauthUpgradeService> provideRa1OrRa2ToMa1UpliftServiceProvider;

    private Provider<Ra1UpgradeEvent> provideRa1ToMa1UpgradeEventProvider;

    private Provider<Ra2UpgradeEvent> provideRa2ToMa1UpgradeEventProvider;

    private Provider<RateAppModule> provideRateAppModuleProvider;

    private Provider<RefreshService> provideRefreshServiceProvider;

    private Provider<RoomMenuNodeDatabase> provideRoomMenuNodeDatabaseProvider;

    private Provider<ScopeProvider> provideScopeProvider$rider_releaseProvider;

    private Provider<TicketSecurityCodesDao> provideSecurityCodesDaoProvider;

    private Provider<TicketingSqliteHelper> provideSqliteHelperProvider;

    private Provider<SecurityRulesEngine> provideStartupSecurityRulesEngineModuleProvider;

    private Provider<TicketActionDao> provideTicketActionDaoProvider;

    private Provider<TicketActionRepository> provideTicketActionRepositoryProvider;

    private Provider<TicketAnimationRepository> provideTicketAnimationRepositoryProvider;

    private Provider<UserService> provideUserServiceProvider;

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

      // The refresh service uses the no-auth Retrofit on purpose. The OAuth Retrofit (358) depends
      // on the authenticator, which depends on the account repository (344), which depends on this
      // service. Building it on the OAuth Retrofit would close that loop into a cycle.
      this.provideRefreshServiceProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideRefreshServiceFactory.create(oAuthNetworkModuleParam, provideNoAuthRetrofitProvider));

      // Shared scope provider derived from the configuration manager. The account repository
      // (344), link parser (500), transit card repository (516) and both upgrade events read it.
      this.provideScopeProvider$rider_releaseProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_releaseFactory.create(riderNetworkBindingDaggerModule, provideConfigurationManagerProvider));

      // Must come before 342, because the GraphQL error handler takes the device lock repository.
      this.providesDeviceLockRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory.create(securityDaggerModuleParam, providesContextProvider, providesEncryptionModuleImplementationProvider));

      // Unscoped. Each consumer that receives this provider gets a new error handler per get(),
      // and all of them share the one scoped device lock repository.
      this.providesGraphqlErrorHandler$rider_releaseProvider = RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_releaseFactory.create(riderNetworkBindingDaggerModule, providesDeviceLockRepositoryProvider);

      this.providesAccountManagerRepository$rider_releaseProvider = DoubleCheck.provider(OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory.create(oAuthNetworkModuleParam, provideRefreshServiceProvider, providesContextProvider, provideScopeProvider$rider_releaseProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // One payment SQLite database. Both the order history DAO (348) and the payments DAO (372)
      // read from it.
      this.providesPaymentSQLiteDatabaseProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory.create(paymentDaggerModule, providesContextProvider));

      this.provideOrderHistoryDaoProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory.create(orderHistoryDaggerModule, providesPaymentSQLiteDatabaseProvider));

      // The HTTP cache is scoped, so every Retrofit built with it shares one cache.
      this.provideOkHttpCacheProvider = DoubleCheck.provider(RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory.create(riderNetworkBindingDaggerModule, providesApplicationProvider));

      // The token manager must exist before the authenticator (354), which takes it as an
      // argument.
      this.accessTokenManagerProvider = DoubleCheck.provider(AccessTokenManager_Factory.create(providesAccountManagerRepository$rider_releaseProvider));

      // Unscoped wrapper around shared parts. A fresh authenticator per get() still works on the
      // single token manager.
      this.accessTokenAuthenticatorProvider = AccessTokenAuthenticator_Factory.create(providesAccountManagerRepository$rider_releaseProvider, accessTokenManagerProvider);

      this.accessTokenInterceptorProvider = AccessTokenInterceptor_Factory.create(providesAccountManagerRepository$rider_releaseProvider);

      // Every service created from this Retrofit sends requests through the authenticator, the
      // token interceptor and the listed interceptors. That covers 360, 370, 384, 388, 472 and
      // 514. A service that must not carry a token belongs on the no-auth Retrofit instead.
      this.provideOAuthRetrofitProvider = DoubleCheck.provider(OAuthNetworkModule_ProvideOAuthRetrofitFactory.create(oAuthNetworkModuleParam, provideOkHttpCacheProvider, accessTokenAuthenticatorProvider, accessTokenInterceptorProvider, providesStethoInterceptor$rider_releaseProvider, providesLoggingInterceptor$rider_releaseProvider, providesHeaderInterceptor$rider_releaseProvider, providesNetworkConnectionInterceptor$rider_releaseProvider, providesEncryptionInterceptor$rider_releaseProvider, providesPhoneHomeUpdateInterceptor$rider_releaseProvider, provideGsonConverterFactoryProvider));

      this.provideOrderServiceProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderServiceFactory.create(orderHistoryDaggerModule, provideOAuthRetrofitProvider));

      // Needs the DAO from 348 and the service from 360, so those two lines must stay above this
      // one.
      this.provideOrderRepositoryProvider = DoubleCheck.provider(OrderHistoryDaggerModule_ProvideOrderRepositoryFactory.create(orderHistoryDaggerModule, provideOrderHistoryDaoProvider, provideOrderServiceProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // Unscoped name for the app rating store. The new-feature (460), trip search (504) and user
      // security (518) stores get their own names from their own modules.
      this.providesAppRatingRoomEntityNameProvider = AppModule_ProvidesAppRatingRoomEntityNameFactory.create(appModuleParam);

      // Scoped, so the rate-app module (368) and any other consumer share one rating store.
      this.provideAppRatingKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideAppRatingKeyValueStoreFactory.create(appModuleParam, providesApplicationProvider, providerSchedulerProvider, providesAppRatingRoomEntityNameProvider));

      this.provideRateAppModuleProvider = DoubleCheck.provider(AppModule_ProvideRateAppModuleFactory.create(appModuleParam, provideAppRatingKeyValueStoreProvider, providerSchedulerProvider));

      this.providePaymentServiceProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentServiceFactory.create(paymentDaggerModule, provideOAuthRetrofitProvider));

      this.providePaymentsDaoProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentsDaoFactory.create(paymentDaggerModule, providesPaymentSQLiteDatabaseProvider));

      // Unscoped chain up to 378. Only the wrapping at 380 caches it, so the payment configuration
      // is built once, while other consumers of baseAssetProvider get their own instances.
      this.baseAssetProvider = BaseAssetProvider_Factory.create(provideConfigurationManagerProvider);

      this.riderPaymentIconProvider = RiderPaymentIconProvider_Factory.create(baseAssetProvider);

      // Needs defaultFontProvider and provideFeatureManagerProvider, which must already be
      // assigned when this line runs.
      this.riderPaymentConfigurationProvider = RiderPaymentConfigurationProvider_Factory.create(provideConfigurationManagerProvider, providesContextProvider, defaultFontProvider, provideFeatureManagerProvider, riderPaymentIconProvider);

      this.providePaymentAssetProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentAssetProviderFactory.create(paymentDaggerModule, riderPaymentConfigurationProvider));

      // The payment repository depends on 370, 372 and 380. The purchase (400), checkout (436),
      // upgrade (482, 484) and payment-methods (526) bindings all reuse this one instance.
      this.providePaymentRepositoryProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidePaymentRepositoryFactory.create(paymentDaggerModule, providesContextProvider, providePaymentServiceProvider, providePaymentsDaoProvider, providePaymentAssetProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.providePurchaseServiceProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseServiceFactory.create(purchaseDaggerModule, provideOAuthRetrofitProvider));

      // The no-auth metadata service feeds the menu (398), catalog (454), animation (492) and
      // security code (496) repositories.
      this.provideNoAuthAgencyMetadataServiceProvider = DoubleCheck.provider(TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory.create(ticketDaggerModule, provideNoAuthRetrofitProvider));

      // The token-carrying metadata service feeds the menu, ticket action (424) and default ticket
      // (430) repositories.
      this.provideAuthAgencyMetadataServiceProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory.create(catalogDaggerModuleParam, provideOAuthRetrofitProvider));

      // One Room database for menu nodes. It is read only through the DAO at 392.
      this.provideRoomMenuNodeDatabaseProvider = DoubleCheck.provider(TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory.create(ticketDaggerModule, providesContextProvider));

      this.provideMenuNodeDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuNodeDaoFactory.create(catalogDaggerModuleParam, provideRoomMenuNodeDatabaseProvider));

      this.provideKeyValueStoreProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideKeyValueStoreFactory.create(catalogDaggerModuleParam, providesApplicationProvider, providerSchedulerProvider));

      // The menu DAO combines the Room node DAO with the catalog key-value store from 394.
      this.provideMenuDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuDaoFactory.create(catalogDaggerModuleParam, provideMenuNodeDaoProvider, provideKeyValueStoreProvider));

      // Takes both metadata services and the account repository. Both services must be assigned
      // above this line.
      this.provideMenuRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMenuRepositoryFactory.create(catalogDaggerModuleParam, provideNoAuthAgencyMetadataServiceProvider, provideAuthAgencyMetadataServiceProvider, providesAccountManagerRepository$rider_releaseProvider, provideMenuDaoProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // Unscoped. It is only cached through the purchase binding at 402, so injecting
      // DefaultPurchaseRepository directly would yield a separate instance.
      this.defaultPurchaseRepositoryProvider = DefaultPurchaseRepository_Factory.create(providePurchaseServiceProvider, providePaymentRepositoryProvider, provideConfigurationManagerProvider, provideMenuRepositoryProvider, provideFeatureManagerProvider, providesLocationManagerProvider, providesGraphqlErrorHandler$rider_releaseProvider);

      this.providePurchaseRepositoryProvider = DoubleCheck.provider(PurchaseDaggerModule_ProvidePurchaseRepositoryFactory.create(purchaseDaggerModule, defaultPurchaseRepositoryProvider));

      // One ticketing SQLite helper shared by the tickets (406), catalog (408), ticket action
      // (422), animation (490) and security code (494) DAOs.
      this.provideSqliteHelperProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSqliteHelperFactory.create(ticketDaggerModule, providesContextProvider));

      this.provideTicketsDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketsDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));

      // The catalog DAO uses Gson with the shared helper. Gson must be assigned before this line.
      this.provideCatalogDaoProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogDaoFactory.create(catalogDaggerModuleParam, provideSqliteHelperProvider, provideGsonProvider));

      // Scoped. The default ticket repository (430) and the time traveler repository (438) share
      // this one edit repository.
      this.providesTicketEditRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketEditRepositoryFactory.create(ticketDaggerModule, providesContextProvider, providesEncryptionModuleImplementationProvider));

      // One local rules engine shared by the two calculators (414, 416) and the activation engine
      // factory (426).
      this.provideLocalRulesEngineProvider = DoubleCheck.provider(TicketDaggerModule_ProvideLocalRulesEngineFactory.create(ticketDaggerModule, providesContextProvider, provideGsonProvider));

      this.provideIsUnAvailableTicketCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory.create(catalogDaggerModuleParam, provideLocalRulesEngineProvider, provideCatalogDaoProvider));

      this.provideMeetDependencyCalcProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideMeetDependencyCalcFactory.create(catalogDaggerModuleParam, provideLocalRulesEngineProvider, provideCatalogDaoProvider, provideTicketsDaoProvider));

      // Unscoped. Because the state manager at 420 is scoped, it holds whatever instance it
      // receives when it is built.
      this.dependencyConstraintCalculatorProvider = DependencyConstraintCalculator_Factory.create(provideTicketsDaoProvider, provideCatalogDaoProvider);

      // The state manager needs all three calculators, so 414, 416 and 418 must stay above it.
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
      // single only through 432.
      this.defaultTicketRepositoryProvider = DefaultTicketRepository_Factory.create(provideAuthAgencyMetadataServiceProvider, provideTicketsDaoProvider, provideCatalogDaoProvider, providesTicketEditRepositoryProvider, provideTicketStateManagerProvider, provideTicketActionRepositoryProvider, providesLocationManagerProvider, provideActivationEngineProvider, providesGraphqlErrorHandler$rider_releaseProvider, providesTicketingGracePeriodInSecondsProvider);

      this.provideTicketRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketRepositoryFactory.create(ticketDaggerModule, defaultTicketRepositoryProvider));

      this.providesBehaviorKeyValueStoreProvider = DoubleCheck.provider(CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory.create(checkoutDaggerModule, providesApplicationProvider, providerSchedulerProvider));

      // The checkout module gathers the order, payment, purchase and ticket repositories. Those
      // bindings (362, 382, 402, 432) must precede it.
      this.providesCheckoutModuleProvider = DoubleCheck.provider(CheckoutDaggerModule_ProvidesCheckoutModuleFactory.create(checkoutDaggerModule, providerAppIdManagerProvider, provideOrderRepositoryProvider, providePaymentRepositoryProvider, providesPhoneHomeRepositoryProvider, providePurchaseRepositoryProvider, provideFeatureManagerProvider, provideTicketRepositoryProvider, providesBehaviorKeyValueStoreProvider));

      // Takes the same ticket edit repository instance as the ticket repository (410).
      this.providesTimeTravelerRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory.create(securityDaggerModuleParam, providesPhoneHomeRepositoryProvider, providesTicketEditRepositoryProvider));

      this.providePingServiceProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidePingServiceFactory.create(securityDaggerModuleParam, provideNoAuthRetrofitProvider));

      this.providerTurndownManagerProvider = DoubleCheck.provider(AppModule_ProviderTurndownManagerFactory.create(appModuleParam, provideConfigurationManagerProvider));

      this.provideNtaSharedPreferencesProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory.create(tripUtilitiesDaggerModule, providesContextProvider));

      // Reads the shared preferences from 444, so 444 must come first.
      this.providesAppUpdatesRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory.create(securityDaggerModuleParam, provideNtaSharedPreferencesProvider));

      // The high-priority engine needs 438 through 446 plus the device lock repository from 340.
      // Reordering those lines below this one passes null.
      this.provideHighPrioritySecurityRulesEngineModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory.create(securityDaggerModuleParam, provideConfigurationManagerProvider, providesPhoneHomeRepositoryProvider, providesTimeTravelerRepositoryProvider, providesDeviceLockRepositoryProvider, providePingServiceProvider, providerSchedulerProvider, providerTurndownManagerProvider, providesAppUpdatesRepositoryProvider, providesContextProvider));

      this.providesRowOverridesRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory.create(layoutsDaggerModule));

      // Scoped, so encryption setup runs against one encryption client provider for the
      // component's life.
      this.providesEncryptionSetupModuleImplementationProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory.create(securityDaggerModuleParam, providesCynenixEncryptionClientProvider, providerSchedulerProvider));

      this.provideCatalogRepositoryProvider = DoubleCheck.provider(CatalogDaggerModule_ProvideCatalogRepositoryFactory.create(catalogDaggerModuleParam, provideNoAuthAgencyMetadataServiceProvider, provideCatalogDaoProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.provideKeyValueStoreProvider2 = DoubleCheck.provider(FirstLaunchDaggerModule_ProvideKeyValueStoreFactory.create(firstLaunchDaggerModuleParam, providesApplicationProvider, providerSchedulerProvider));

      // Needs the catalog repository from 454 and the first-launch store from 456.
      this.providesFirstLaunchSetupRepositoryProvider = DoubleCheck.provider(FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory.create(firstLaunchDaggerModuleParam, providesConfigurationRepositoryProvider, providesPhraseRepositoryProvider, providesPhraseManagerProvider, provideConfigurationManagerProvider, provideFeatureManagerProvider, provideCatalogRepositoryProvider, provideKeyValueStoreProvider2));

      this.providesNewFeatureRoomEntityNameProvider = AppModule_ProvidesNewFeatureRoomEntityNameFactory.create(appModuleParam);

      this.provideNewFeatureKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureKeyValueStoreFactory.create(appModuleParam, providesApplicationProvider, providerSchedulerProvider, providesNewFeatureRoomEntityNameProvider));

      this.provideNewFeatureOnboardingProvider = DoubleCheck.provider(AppModule_ProvideNewFeatureOnboardingFactory.create(appModuleParam, provideNewFeatureKeyValueStoreProvider));

      // Separate from the high-priority engine. It takes only the configuration, app updates
      // repository and context.
      this.provideStartupSecurityRulesEngineModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory.create(securityDaggerModuleParam, provideConfigurationManagerProvider, providesAppUpdatesRepositoryProvider, providesContextProvider));

      // One uplift service, built on the no-auth Retrofit and shared by both upgrade events (482,
      // 484).
      this.provideRa1OrRa2ToMa1UpliftServiceProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory.create(upgradeDaggerModule, provideNoAuthRetrofitProvider));

      this.provideUserServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserServiceFactory.create(userDaggerModuleParam, provideNoAuthRetrofitProvider));

      this.provideUserAccountServiceProvider = DoubleCheck.provider(UserDaggerModule_ProvideUserAccountServiceFactory.create(userDaggerModuleParam, provideOAuthRetrofitProvider));

      // User SQLite database, separate from the payment database at 346.
      this.providesSQLiteDatabaseProvider = DoubleCheck.provider(UserDaggerModule_ProvidesSQLiteDatabaseFactory.create(userDaggerModuleParam, providesContextProvider));

      this.providesUserDaoProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserDaoFactory.create(userDaggerModuleParam, providesSQLiteDatabaseProvider, provideGsonProvider));

      // Unscoped. The shared user repository comes from 480, and that instance is what the upgrade
      // events and user module receive.
      this.defaultUserRepositoryProvider = DefaultUserRepository_Factory.create(provideUserServiceProvider, provideUserAccountServiceProvider, providesUserDaoProvider, providesGraphqlErrorHandler$rider_releaseProvider);

      this.providesUserRepositoryProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserRepositoryFactory.create(userDaggerModuleParam, defaultUserRepositoryProvider));

      // This and 484 take the same ten providers in the same order and differ only in factory. A
      // change to one list usually belongs in both.
      this.provideRa1ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa1ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_releaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_releaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));

      this.provideRa2ToMa1UpgradeEventProvider = DoubleCheck.provider(UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory.create(upgradeDaggerModule, provideRa1OrRa2ToMa1UpliftServiceProvider, providesContextProvider, provideScopeProvider$rider_releaseProvider, providesUserRepositoryProvider, providesAccountManagerRepository$rider_releaseProvider, provideTicketRepositoryProvider, providerAppIdManagerProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, providesPhoneHomeRepositoryProvider));

      // The orchestrator takes both upgrade events, so 482 and 484 must be assigned first.
      this.dataUpgradeOrchestratorProvider = DoubleCheck.provider(UpgradeDaggerModule_DataUpgradeOrchestratorFactory.create(upgradeDaggerModule, provideRa1ToMa1UpgradeEventProvider, provideRa2ToMa1UpgradeEventProvider));

      // The user module reuses the DAO (476) and scoped repository (480) instead of building its
      // own.
      this.providesUserModuleProvider = DoubleCheck.provider(UserDaggerModule_ProvidesUserModuleFactory.create(userDaggerModuleParam, providesAccountManagerRepository$rider_releaseProvider, providesUserDaoProvider, providesUserRepositoryProvider));

      this.providesTicketAnimationDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesTicketAnimationDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider, providesEncryptionModuleImplementationProvider));

      this.provideTicketAnimationRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketAnimationRepositoryFactory.create(ticketDaggerModule, providesTicketAnimationDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.provideSecurityCodesDaoProvider = DoubleCheck.provider(TicketDaggerModule_ProvideSecurityCodesDaoFactory.create(ticketDaggerModule, provideSqliteHelperProvider));

      this.provideTicketSecurityCodeRepositoryProvider = DoubleCheck.provider(TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory.create(ticketDaggerModule, provideSecurityCodesDaoProvider, provideNoAuthAgencyMetadataServiceProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      // Reuses the ticket action repository from 424 and the account repository from 344.
      this.providesExternalSecurityStorageRepositoryProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory.create(securityDaggerModuleParam, provideGsonProvider, provideTicketActionRepositoryProvider, providesAccountManagerRepository$rider_releaseProvider));

      // The link parser needs the user module from 488, so it must stay below that line.
      this.provideLinkParserProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideLinkParserFactory.create(tripUtilitiesDaggerModule, providerAppIdManagerProvider, provideScopeProvider$rider_releaseProvider, providesUserModuleProvider, providesContextProvider, providerSchedulerProvider, providesPhraseManagerProvider));

      this.providesLocalValidatorsRepositoryProvider = DoubleCheck.provider(LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory.create(layoutsDaggerModule));

      this.providesTripSearchRoomEntityNameProvider = TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory.create(tripUtilitiesDaggerModule);

      this.provideKeyValueStoreProvider3 = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesTripSearchRoomEntityNameProvider));

      // The permission module keeps its data in the trip search store from 506.
      this.providePermissionModuleProvider = DoubleCheck.provider(TripUtilitiesDaggerModule_ProvidePermissionModuleFactory.create(tripUtilitiesDaggerModule, providesApplicationProvider, provideKeyValueStoreProvider3));

      this.providesPermissionPrimerCheckProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPrimerCheckFactory.create(appModuleParam, providePermissionModuleProvider));

      this.providesDeviceUtilsProvider = DoubleCheck.provider(CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory.create(commonUtilityDaggerModule, providerAppIdManagerProvider, providesContextProvider));

      this.providesTransitCardServiceProvider = DoubleCheck.provider(TransitCardDaggerModule_ProvidesTransitCardServiceFactory.create(transitCardDaggerModuleParam, provideOAuthRetrofitProvider));

      // The transit card repository uses the token-carrying service from 514 together with the
      // shared menu repository and user DAO.
      this.providesTransitCardRepositoryProvider = DoubleCheck.provider(TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory.create(transitCardDaggerModuleParam, providesTransitCardServiceProvider, provideMenuRepositoryProvider, provideScopeProvider$rider_releaseProvider, providesUserDaoProvider, providesLocationManagerProvider, provideGsonProvider, providesGraphqlErrorHandler$rider_releaseProvider));

      this.providesUserSecuritySettingsRoomEntityNameProvider = UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory.create(userSecuritySettingDaggerModule);

      this.provideKeyValueStoreProvider4 = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory.create(userSecuritySettingDaggerModule, providesApplicationProvider, providerSchedulerProvider, providesUserSecuritySettingsRoomEntityNameProvider));

      this.providesBiometricsModuleProvider = DoubleCheck.provider(SecurityDaggerModule_ProvidesBiometricsModuleFactory.create(securityDaggerModuleParam, providesContextProvider));

      // Depends on its own store (520) and the biometrics module (522).
      this.providesUserSecuritySettingsModuleProvider = DoubleCheck.provider(UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory.create(userSecuritySettingDaggerModule, provideKeyValueStoreProvider4, providesContextProvider, providesBiometricsModuleProvider));

      this.providesPaymentMethodsModuleProvider = DoubleCheck.provider(PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory.create(paymentDaggerModule, providePaymentRepositoryProvider));

      this.providesCurrencyFormatterProvider = DoubleCheck.provider(AppModule_ProvidesCurrencyFormatterFactory.create(appModuleParam, provideConfigurationManagerProvider));

      this.providesSimplifiedPayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory.create(ticketDaggerModule, provideTicketSecurityCodeRepositoryProvider));

      // The V3 and V4 generators (532, 534) take identical inputs but are separate scoped
      // instances. The simplified generator (530) instead depends on the security code repository
      // from 496.
      this.providesV3PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV3PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));

      this.providesV4PayloadGeneratorProvider = DoubleCheck.provider(TicketDaggerModule_ProvidesV4PayloadGeneratorFactory.create(ticketDaggerModule, providerAppIdManagerProvider, providesLocationManagerProvider));
    }
  }
}
