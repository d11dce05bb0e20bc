/*
 * Builds AccountManagementPresenter objects from sixteen dependency providers. The constructor and
 * create only store the providers and resolve nothing. Each get() call resolves every provider and
 * passes the results to newInstance, which calls the presenter constructor in the same parameter
 * order. newInstance can also be called directly with ready-made values, skipping the providers.
 */
package com.cynenix.rider.accountManagement;

import android.content.Context;

import com.cynenix.BiometricsProvider;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementPresenter_Factory implements Factory<AccountManagementPresenter> {
  /**
   * Every field holds a Provider rather than a value, so dependencies are created or looked up
   * only when get() runs, not when the factory is built.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * The type here is Provider<SchedulerProvider>: the name refers to the SchedulerProvider it
   * supplies, not to a scheduler.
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
   * Holds a Provider<BiometricsProvider>, so get() yields the BiometricsProvider object that is
   * handed to the presenter.
   */
  private final Provider<BiometricsProvider> biometricsProvider;

  /**
   * All sixteen parameter types are distinct, so passing two providers in swapped positions fails
   * to compile instead of wiring the wrong dependency.
   */
  public AccountManagementPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Context> contextProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<PhraseManager> phraseManagerProvider,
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
      Provider<BiometricsProvider> biometricsProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.contextProvider = contextProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.phraseManagerProvider = phraseManagerProvider;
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
  }

  @Override
  public AccountManagementPresenter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order, and a provider that throws stops the ones after it. No instance is cached, so each
    // call builds a new presenter.
    return newInstance(configurationManagerProvider.get(), contextProvider.get(), deviceUtilsProvider.get(), phraseManagerProvider.get(), featureManagerProvider.get(), schedulerProvider.get(), userModuleProvider.get(), locationManagerProvider.get(), ticketRepositoryProvider.get(), ticketActionRepositoryProvider.get(), paymentRepositoryProvider.get(), checkoutModuleProvider.get(), userSecuritySettingsModuleProvider.get(), orderHistoryRepositoryProvider.get(), firstActivationModuleProvider.get(), biometricsProvider.get());
  }

  /**
   * Does the same as the constructor; a caller can use either to build the factory from sixteen
   * providers in the same order.
   */
  public static AccountManagementPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Context> contextProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<PhraseManager> phraseManagerProvider,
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
      Provider<BiometricsProvider> biometricsProvider) {
    return new AccountManagementPresenter_Factory(configurationManagerProvider, contextProvider, deviceUtilsProvider, phraseManagerProvider, featureManagerProvider, schedulerProvider, userModuleProvider, locationManagerProvider, ticketRepositoryProvider, ticketActionRepositoryProvider, paymentRepositoryProvider, checkoutModuleProvider, userSecuritySettingsModuleProvider, orderHistoryRepositoryProvider, firstActivationModuleProvider, biometricsProvider);
  }

  /**
   * Does no null checks or conversions: each argument goes straight to the presenter constructor
   * in the order shown, so the caller must supply values that are already resolved.
   */
  public static AccountManagementPresenter newInstance(
      ConfigurationManager configurationManager, Context context, DeviceUtils deviceUtils,
      PhraseManager phraseManager, FeatureManager featureManager,
      SchedulerProvider schedulerProvider, UserModule userModule,
      CynenixLocationManager locationManager, TicketRepository ticketRepository,
      TicketActionRepository ticketActionRepository, PaymentRepository paymentRepository,
      CheckoutModule checkoutModule, UserSecuritySettingsModule userSecuritySettingsModule,
      OrderHistoryRepository orderHistoryRepository, FirstActivationModule firstActivationModule,
      BiometricsProvider biometricsProvider) {
    return new AccountManagementPresenter(configurationManager, context, deviceUtils, phraseManager, featureManager, schedulerProvider, userModule, locationManager, ticketRepository, ticketActionRepository, paymentRepository, checkoutModule, userSecuritySettingsModule, orderHistoryRepository, firstActivationModule, biometricsProvider);
  }
}
