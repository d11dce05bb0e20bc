/*
 * Assembles a SyncStateWithServer from twenty-one collaborators covering app identity, accounts,
 * phrases, configuration and features, payments, ticketing, security, phone-home, network status
 * and event tracking. The constructor and create() only store the providers, and nothing is
 * resolved until get(). That method pulls one instance from every provider in the declared order
 * and passes them positionally to newInstance(), which calls the SyncStateWithServer constructor.
 * Unlike the security factories, there is no module and no null check, and every get() returns a
 * new SyncStateWithServer.
 */
package com.cynenix.rider.sync.interactor;

import com.cynenix.AppIdManager;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.repository.PhraseRepository;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketAnimationRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;
import com.cynenix.user.module.UserModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory is itself a Provider of SyncStateWithServer, so the graph can hand this object to
 * anything that asks for that provider.
 */
public final class SyncStateWithServer_Factory implements Factory<SyncStateWithServer> {
  /**
   * One field per constructor parameter of SyncStateWithServer. The fields, the constructor,
   * create() and newInstance() all follow the same sequence, and get() relies on that sequence.
   */
  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<AccountManagerRepository> accountManagementRepositoryProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  /**
   * The configuration manager and the configuration repository are separate dependencies, resolved
   * independently: the manager fourth in the order and the repository sixth.
   */
  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PhraseRepository> phraseRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketAnimationRepository> ticketAnimationRepositoryProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<TicketActionRepository> ticketActionRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<TicketSecurityCodesRepository> ticketSecurityCodesRepositoryProvider;

  private final Provider<ExternalSecurityStorageRepository>
      externalSecurityStorageRepositoryProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  /**
   * This is the same type the TimeTravelerRepository factory consumes. Whether both receive one
   * shared instance depends on how the graph scopes that binding.
   */
  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  /**
   * Holds a Provider of NetworkStatusProvider; calling get() on it yields the
   * NetworkStatusProvider object itself, not a status value.
   */
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<EventTrackers> eventTrackersProvider;

  /**
   * Stores the providers without calling them, so building this factory builds no dependency. A
   * failing binding shows up only when get() first runs.
   */
  public SyncStateWithServer_Factory(
      Provider<AppIdManager> appIdManagerProvider,
      Provider<AccountManagerRepository> accountManagementRepositoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PhraseRepository> phraseRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketAnimationRepository> ticketAnimationRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<UserModule> userModuleProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TicketSecurityCodesRepository> ticketSecurityCodesRepositoryProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<EventTrackers> eventTrackersProvider) {
    // Plain reference assignments, so the providers are shared with anything else holding them. A
    // null provider would fail only later, with a NullPointerException inside get().
    this.appIdManagerProvider = appIdManagerProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.phraseRepositoryProvider = phraseRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketAnimationRepositoryProvider = ticketAnimationRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.userModuleProvider = userModuleProvider;
    this.ticketActionRepositoryProvider = ticketActionRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.ticketSecurityCodesRepositoryProvider = ticketSecurityCodesRepositoryProvider;
    this.externalSecurityStorageRepositoryProvider = externalSecurityStorageRepositoryProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.eventTrackersProvider = eventTrackersProvider;
  }

  /**
   * Each call resolves all twenty-one dependencies again. Whether those are fresh or shared
   * objects depends on each provider's binding, but the SyncStateWithServer built here is always
   * new.
   */
  @Override
  public SyncStateWithServer get() {
    // Java evaluates these arguments left to right, so appIdManagerProvider is queried first and
    // eventTrackersProvider last. If, for example, the tenth provider (tickets) throws, the first
    // nine have already been resolved and the remaining eleven are never called.
    return newInstance(
        appIdManagerProvider.get(),
        accountManagementRepositoryProvider.get(),
        phraseManagerProvider.get(),
        configManagerProvider.get(),
        featureManagerProvider.get(),
        configurationRepositoryProvider.get(),
        phraseRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        catalogRepositoryProvider.get(),
        ticketRepositoryProvider.get(),
        ticketAnimationRepositoryProvider.get(),
        orderHistoryRepositoryProvider.get(),
        userModuleProvider.get(),
        ticketActionRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        ticketSecurityCodesRepositoryProvider.get(),
        externalSecurityStorageRepositoryProvider.get(),
        securityRulesEngineProvider.get(),
        phoneHomeRepositoryProvider.get(),
        networkStatusProvider.get(),
        eventTrackersProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list; it returns a new
   * factory on each call and adds no caching of its own.
   */
  public static SyncStateWithServer_Factory create(
      Provider<AppIdManager> appIdManagerProvider,
      Provider<AccountManagerRepository> accountManagementRepositoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PhraseRepository> phraseRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketAnimationRepository> ticketAnimationRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<UserModule> userModuleProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TicketSecurityCodesRepository> ticketSecurityCodesRepositoryProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<EventTrackers> eventTrackersProvider) {
    // Arguments are passed by position. Because all twenty-one parameter types differ, a
    // reordering here or in newInstance() fails to compile rather than silently swapping
    // dependencies.
    return new SyncStateWithServer_Factory(
        appIdManagerProvider,
        accountManagementRepositoryProvider,
        phraseManagerProvider,
        configManagerProvider,
        featureManagerProvider,
        configurationRepositoryProvider,
        phraseRepositoryProvider,
        paymentRepositoryProvider,
        catalogRepositoryProvider,
        ticketRepositoryProvider,
        ticketAnimationRepositoryProvider,
        orderHistoryRepositoryProvider,
        userModuleProvider,
        ticketActionRepositoryProvider,
        menuRepositoryProvider,
        ticketSecurityCodesRepositoryProvider,
        externalSecurityStorageRepositoryProvider,
        securityRulesEngineProvider,
        phoneHomeRepositoryProvider,
        networkStatusProvider,
        eventTrackersProvider);
  }

  /**
   * Builds a SyncStateWithServer directly from already-resolved objects, bypassing the providers,
   * so a caller that already holds the instances can construct one without any Provider.
   */
  public static SyncStateWithServer newInstance(
      AppIdManager appIdManager,
      AccountManagerRepository accountManagementRepository,
      PhraseManager phraseManager,
      ConfigurationManager configManager,
      FeatureManager featureManager,
      ConfigurationRepository configurationRepository,
      PhraseRepository phraseRepository,
      PaymentRepository paymentRepository,
      CatalogRepository catalogRepository,
      TicketRepository ticketRepository,
      TicketAnimationRepository ticketAnimationRepository,
      OrderHistoryRepository orderHistoryRepository,
      UserModule userModule,
      TicketActionRepository ticketActionRepository,
      MenuRepository menuRepository,
      TicketSecurityCodesRepository ticketSecurityCodesRepository,
      ExternalSecurityStorageRepository externalSecurityStorageRepository,
      SecurityRulesEngine securityRulesEngine,
      PhoneHomeRepository phoneHomeRepository,
      NetworkStatusProvider networkStatusProvider,
      EventTrackers eventTrackers) {
    // No argument is null-checked here, so a null input reaches the SyncStateWithServer
    // constructor unchanged.
    return new SyncStateWithServer(
        appIdManager,
        accountManagementRepository,
        phraseManager,
        configManager,
        featureManager,
        configurationRepository,
        phraseRepository,
        paymentRepository,
        catalogRepository,
        ticketRepository,
        ticketAnimationRepository,
        orderHistoryRepository,
        userModule,
        ticketActionRepository,
        menuRepository,
        ticketSecurityCodesRepository,
        externalSecurityStorageRepository,
        securityRulesEngine,
        phoneHomeRepository,
        networkStatusProvider,
        eventTrackers);
  }
}
