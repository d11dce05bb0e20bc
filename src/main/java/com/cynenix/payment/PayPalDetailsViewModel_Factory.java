/*
 * Supplies PayPalDetailsViewModel instances to Dagger from five providers, a subset of the ones
 * the credit-card factory takes. The providers are stored at construction and are only read in
 * get(), which resolves each one once and hands the values to newInstance().
 */
package com.cynenix.payment;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPalDetailsViewModel_Factory implements Factory<PayPalDetailsViewModel> {
  /**
   * Feeds the first PayPalDetailsViewModel constructor argument, a RemovePaymentMethodInteractor.
   */
  private final Provider<RemovePaymentMethodInteractor> deletePaymentMethodInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<Application> appProvider;

  public PayPalDetailsViewModel_Factory(
      Provider<RemovePaymentMethodInteractor> deletePaymentMethodInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<Application> appProvider) {
    this.deletePaymentMethodInteractorProvider = deletePaymentMethodInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PayPalDetailsViewModel get() {
    // Resolves the five providers once each, in the order the view model constructor declares
    // them, and builds a fresh view model on every call. That order differs from the credit-card
    // factory: here the configuration comes before the payment-methods module.
    return newInstance(deletePaymentMethodInteractorProvider.get(), schedulerProvider.get(), paymentConfigurationProvider.get(), paymentMethodsModuleProvider.get(), appProvider.get());
  }

  public static PayPalDetailsViewModel_Factory create(
      Provider<RemovePaymentMethodInteractor> deletePaymentMethodInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<Application> appProvider) {
    return new PayPalDetailsViewModel_Factory(deletePaymentMethodInteractorProvider, schedulerProvider, paymentConfigurationProvider, paymentMethodsModuleProvider, appProvider);
  }

  /**
   * Lets callers that already hold the values bypass the providers. The parameter order must stay
   * in step with the PayPalDetailsViewModel constructor, get() and create().
   */
  public static PayPalDetailsViewModel newInstance(
      RemovePaymentMethodInteractor deletePaymentMethodInteractor,
      SchedulerProvider schedulerProvider,
      PaymentConfigurationProvider paymentConfigurationProvider,
      PaymentMethodsModule paymentMethodsModule, Application app) {
    return new PayPalDetailsViewModel(deletePaymentMethodInteractor, schedulerProvider, paymentConfigurationProvider, paymentMethodsModule, app);
  }
}
