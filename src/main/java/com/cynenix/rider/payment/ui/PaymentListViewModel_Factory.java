/*
 * Builds PaymentListViewModel objects for the Dagger graph from nine javax.inject providers held
 * since construction. The create method or the constructor only stores the providers. Each get
 * call then asks every provider for a value, in the order of the constructor parameters, and
 * passes the values to newInstance, which calls the view model's constructor directly. Because
 * newInstance uses new, each get returns a distinct view model. Whether the dependencies behind it
 * are shared depends on the providers passed in. The factory keeps no other state, so one factory
 * object can serve any number of get calls.
 */
package com.cynenix.rider.payment.ui;

import android.app.Application;

import com.cynenix.CurrencyFormatter;
import com.cynenix.SchedulerProvider;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentListViewModel_Factory implements Factory<PaymentListViewModel> {
  /**
   * The field holds a provider, not a resolved dependency, so nothing behind it is fetched until
   * get runs. The same holds for the eight provider fields that follow.
   */
  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

  private final Provider<Application> appProvider;

  /**
   * Assigns each provider to its matching field without calling it, so a provider whose value
   * cannot be produced yet is not touched while the factory is being built.
   */
  public PaymentListViewModel_Factory(Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<Application> appProvider) {
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.fetchTransitAccountsInteractorProvider = fetchTransitAccountsInteractorProvider;
    this.appProvider = appProvider;
  }

  /**
   * Calls each of the nine providers once per call, left to right, before any view model exists.
   * If a provider throws, no view model is constructed. Calling get twice gives two separate view
   * models, each built from whatever the providers return at that moment.
   */
  @Override
  public PaymentListViewModel get() {
    return newInstance(paymentProcessorModuleProvider.get(), currencyFormatterProvider.get(), paymentConfigurationProvider.get(), schedulerProvider.get(), paymentMethodsModuleProvider.get(), featureManagerProvider.get(), configurationManagerProvider.get(), fetchTransitAccountsInteractorProvider.get(), appProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the same nine providers in the same order and
   * returns a factory that has not resolved any of them.
   */
  public static PaymentListViewModel_Factory create(
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<Application> appProvider) {
    return new PaymentListViewModel_Factory(paymentProcessorModuleProvider, currencyFormatterProvider, paymentConfigurationProvider, schedulerProvider, paymentMethodsModuleProvider, featureManagerProvider, configurationManagerProvider, fetchTransitAccountsInteractorProvider, appProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build a view model without going through
   * providers. The get method routes through this method too, so both paths share one constructor
   * call with one argument order.
   */
  public static PaymentListViewModel newInstance(PaymentProcessorModule paymentProcessorModule,
      CurrencyFormatter currencyFormatter, PaymentConfigurationProvider paymentConfigurationProvider,
      SchedulerProvider schedulerProvider, PaymentMethodsModule paymentMethodsModule,
      FeatureManager featureManager, ConfigurationManager configurationManager,
      FetchTransitAccountsInteractor fetchTransitAccountsInteractor, Application app) {
    return new PaymentListViewModel(paymentProcessorModule, currencyFormatter, paymentConfigurationProvider, schedulerProvider, paymentMethodsModule, featureManager, configurationManager, fetchTransitAccountsInteractor, app);
  }
}
