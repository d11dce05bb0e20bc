/*
 * Builds ProductCheckoutPresenter instances from fifteen dependencies, each reached through its
 * own javax.inject Provider. The constructor and create only capture those providers. Each call to
 * get resolves all of them and passes the results to newInstance, which calls the presenter
 * constructor. The factory keeps no built presenter, so repeated get calls each construct a new
 * one. newInstance is static and takes already-resolved values, so a presenter can also be built
 * without going through any provider.
 */
package com.cynenix.rider.checkout;

import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.transitcard.interactor.TransitCardPurchaseOptionInteractor;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, whose get is the single entry point used to obtain a
 * presenter from this class.
 */
public final class ProductCheckoutPresenter_Factory implements Factory<ProductCheckoutPresenter> {
  /**
   * The fifteen provider fields follow the presenter constructor's parameter order. get and
   * newInstance both rely on that same sequence when passing values along.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  private final Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider;

  private final Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BiometricsProvider> biometricsProvider;

  private final Provider<TransitCardPurchaseOptionInteractor> transitCardPurchaseOptionInteractorProvider;

  private final Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  /**
   * Stores each provider reference without calling get, so building the factory resolves no
   * dependency and cannot fail on a missing or broken binding.
   */
  public ProductCheckoutPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BiometricsProvider> biometricsProvider,
      Provider<TransitCardPurchaseOptionInteractor> transitCardPurchaseOptionInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
    this.clearUserDefaultPaymentInteractorProvider = clearUserDefaultPaymentInteractorProvider;
    this.userSecuritySettingsModuleProvider = userSecuritySettingsModuleProvider;
    this.userModuleProvider = userModuleProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.biometricsProvider = biometricsProvider;
    this.transitCardPurchaseOptionInteractorProvider = transitCardPurchaseOptionInteractorProvider;
    this.fetchTransitAccountsInteractorProvider = fetchTransitAccountsInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Every call resolves all fifteen providers again. Whether those dependencies are shared or
   * fresh depends on how each provider is bound, but the presenter itself is always newly
   * constructed.
   */
  @Override
  public ProductCheckoutPresenter get() {
    // Java evaluates these arguments left to right, so providers are queried in field order. If
    // one get throws, the remaining providers are not called and no presenter is created.
    return newInstance(configurationManagerProvider.get(), phraseManagerProvider.get(), schedulerProvider.get(), paymentProcessorModuleProvider.get(), clearUserDefaultPaymentInteractorProvider.get(), userSecuritySettingsModuleProvider.get(), userModuleProvider.get(), featureManagerProvider.get(), checkoutModuleProvider.get(), currencyFormatterProvider.get(), paymentRepositoryProvider.get(), biometricsProvider.get(), transitCardPurchaseOptionInteractorProvider.get(), fetchTransitAccountsInteractorProvider.get(), networkStatusProvider.get());
  }

  /**
   * Static entry that returns the concrete factory type, not just Factory. It passes the providers
   * through in constructor order.
   */
  public static ProductCheckoutPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BiometricsProvider> biometricsProvider,
      Provider<TransitCardPurchaseOptionInteractor> transitCardPurchaseOptionInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new ProductCheckoutPresenter_Factory(configurationManagerProvider, phraseManagerProvider, schedulerProvider, paymentProcessorModuleProvider, clearUserDefaultPaymentInteractorProvider, userSecuritySettingsModuleProvider, userModuleProvider, featureManagerProvider, checkoutModuleProvider, currencyFormatterProvider, paymentRepositoryProvider, biometricsProvider, transitCardPurchaseOptionInteractorProvider, fetchTransitAccountsInteractorProvider, networkStatusProvider);
  }

  /**
   * Builds a presenter straight from ready values, bypassing the providers. Its fifteen parameters
   * mirror the presenter constructor one for one, so adding, removing or reordering a constructor
   * parameter means changing this signature, get and the provider fields together.
   */
  public static ProductCheckoutPresenter newInstance(ConfigurationManager configurationManager,
      PhraseManager phraseManager, SchedulerProvider schedulerProvider,
      PaymentProcessorModule paymentProcessorModule,
      ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor,
      UserSecuritySettingsModule userSecuritySettingsModule, UserModule userModule,
      FeatureManager featureManager, CheckoutModule checkoutModule,
      CurrencyFormatter currencyFormatter, PaymentRepository paymentRepository,
      BiometricsProvider biometricsProvider,
      TransitCardPurchaseOptionInteractor transitCardPurchaseOptionInteractor,
      FetchTransitAccountsInteractor fetchTransitAccountsInteractor,
      NetworkStatusProvider networkStatusProvider) {
    // Passes every argument through unchanged and in declared order, so any validation of these
    // values is left to the ProductCheckoutPresenter constructor.
    return new ProductCheckoutPresenter(configurationManager, phraseManager, schedulerProvider, paymentProcessorModule, clearUserDefaultPaymentInteractor, userSecuritySettingsModule, userModule, featureManager, checkoutModule, currencyFormatter, paymentRepository, biometricsProvider, transitCardPurchaseOptionInteractor, fetchTransitAccountsInteractor, networkStatusProvider);
  }
}
