/*
 * Builds AccountManagementViewModel instances on demand from twenty-one stored providers, one for
 * each constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() asks every provider for a value and hands the results to
 * newInstance, which calls the view-model constructor. The constructor, create, get and
 * newInstance all list the dependencies in the same order, and that order must match the
 * AccountManagementViewModel constructor, so adding or removing a dependency means editing all
 * four together.
 */
package com.cynenix.rider.accountManagement;

import android.app.Application;

import com.cynenix.BiometricsProvider;
import com.cynenix.DeviceUtils;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the final provider references, so one factory instance can serve any number of
 * get() calls.
 */
public final class AccountManagementViewModel_Factory implements Factory<AccountManagementViewModel> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Despite the name, this is a Provider of FontProvider; calling get() on it yields the
   * FontProvider object that is handed to the view model, not a font.
   */
  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<TransitCardRepository> transitCardRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Same pattern as fontProvider: get() returns the SchedulerProvider itself, which becomes the
   * view model's schedulerProvider argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketActionRepository> ticketActionRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<FirstActivationModule> firstActivationModuleProvider;

  /**
   * A Provider wrapping a BiometricsProvider; get() yields the BiometricsProvider passed through
   * to the view model.
   */
  private final Provider<BiometricsProvider> biometricsProvider;

  private final Provider<LinkParser> linkParserProvider;

  /**
   * A Provider wrapping a NetworkStatusProvider; get() yields the NetworkStatusProvider passed
   * through to the view model.
   */
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  /**
   * Supplies the Android Application, which is passed as the last constructor argument.
   */
  private final Provider<Application> appProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved while the
   * factory is being built.
   */
  public AccountManagementViewModel_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserModule> userModuleProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<BiometricsProvider> biometricsProvider, Provider<LinkParser> linkParserProvider,
      Provider<NetworkStatusProvider> networkStatusProvider, Provider<Application> appProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.transitCardRepositoryProvider = transitCardRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.userModuleProvider = userModuleProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketActionRepositoryProvider = ticketActionRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.userSecuritySettingsModuleProvider = userSecuritySettingsModuleProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.firstActivationModuleProvider = firstActivationModuleProvider;
    this.biometricsProvider = biometricsProvider;
    this.linkParserProvider = linkParserProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AccountManagementViewModel get() {
    // Java evaluates these arguments left to right, so configurationManagerProvider is asked first
    // and appProvider last. If, for example, the fifth provider (deviceUtilsProvider) throws, the
    // first four have already been called, no view model is created and the exception reaches the
    // caller. Every call of get() asks all 21 providers again and returns a newly constructed view
    // model.
    return newInstance(configurationManagerProvider.get(), fontProvider.get(), phraseManagerProvider.get(), turndownManagerProvider.get(), deviceUtilsProvider.get(), transitCardRepositoryProvider.get(), featureManagerProvider.get(), schedulerProvider.get(), userModuleProvider.get(), locationManagerProvider.get(), ticketRepositoryProvider.get(), ticketActionRepositoryProvider.get(), paymentRepositoryProvider.get(), checkoutModuleProvider.get(), userSecuritySettingsModuleProvider.get(),orderHistoryRepositoryProvider.get(), firstActivationModuleProvider.get(), biometricsProvider.get(), linkParserProvider.get(), networkStatusProvider.get(), appProvider.get());
  }

  /**
   * Static equivalent of the constructor with the identical parameter list; each call returns a
   * new factory rather than a shared one.
   */
  public static AccountManagementViewModel_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<UserModule> userModuleProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<BiometricsProvider> biometricsProvider,
      Provider<LinkParser> linkParserProvider, Provider<NetworkStatusProvider> networkStatusProvider, Provider<Application> appProvider
      ) {
    return new AccountManagementViewModel_Factory(configurationManagerProvider, fontProvider, phraseManagerProvider, turndownManagerProvider, deviceUtilsProvider, transitCardRepositoryProvider, featureManagerProvider, schedulerProvider, userModuleProvider, locationManagerProvider, ticketRepositoryProvider, ticketActionRepositoryProvider, paymentRepositoryProvider, checkoutModuleProvider, userSecuritySettingsModuleProvider,orderHistoryRepositoryProvider, firstActivationModuleProvider, biometricsProvider, linkParserProvider, networkStatusProvider, appProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding them can build the view
   * model without providers. get() also goes through here, so both paths share this single
   * constructor call.
   */
  public static AccountManagementViewModel newInstance(
      ConfigurationManager configurationManager, FontProvider fontProvider,
      PhraseManager phraseManager, TurndownManager turndownManager, DeviceUtils deviceUtils,
      TransitCardRepository transitCardRepository, FeatureManager featureManager,
      SchedulerProvider schedulerProvider, UserModule userModule,
      CynenixLocationManager locationManager, TicketRepository ticketRepository,
      TicketActionRepository ticketActionRepository, PaymentRepository paymentRepository,
      CheckoutModule checkoutModule,
      UserSecuritySettingsModule userSecuritySettingsModule,
      OrderHistoryRepository orderHistoryRepository, FirstActivationModule firstActivationModule,
      BiometricsProvider biometricsProvider, LinkParser linkParser,
      NetworkStatusProvider networkStatusProvider,
      Application app) {
    // Every argument is passed through unchanged and in the same order; nothing is checked for
    // null here, so a null reaches the view-model constructor as is.
    return new AccountManagementViewModel(configurationManager, fontProvider, phraseManager, turndownManager, deviceUtils, transitCardRepository, featureManager, schedulerProvider, userModule, locationManager, ticketRepository, ticketActionRepository, paymentRepository, checkoutModule, userSecuritySettingsModule,orderHistoryRepository, firstActivationModule, biometricsProvider, linkParser, networkStatusProvider, app);
  }
}
