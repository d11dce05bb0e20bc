/*
 * Builds CreditCardViewModel instances for Dagger from eight providers, one per constructor
 * argument. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() asks each provider for a value and passes the values in a fixed order to
 * newInstance(), the one place that calls the view model constructor. Code that already holds the
 * eight values can call newInstance() directly and skip the providers.
 */
package com.cynenix.payment;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  /**
   * The providers are kept as given and read on every get() call. None of them is cached here, so
   * what each returns on repeated calls depends on its own binding.
   */
  private final Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<Application> appProvider;

  public CreditCardViewModel_Factory(
      Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<Application> appProvider) {
    this.removePaymentMethodInteractorProvider = removePaymentMethodInteractorProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.fontProvider = fontProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.appProvider = appProvider;
  }

  @Override
  public CreditCardViewModel get() {
    // Calls each provider's get() once, left to right in argument order, so a provider that throws
    // stops the build before any later provider is asked. A new view model is returned on every
    // call.
    return newInstance(removePaymentMethodInteractorProvider.get(), paymentMethodsModuleProvider.get(), schedulerProvider.get(), paymentProcessorModuleProvider.get(), phraseManagerProvider.get(), fontProvider.get(), paymentConfigurationProvider.get(), appProvider.get());
  }

  /**
   * A static entry point that only forwards to the constructor; its argument order must match the
   * constructor's, which in turn matches the order get() uses.
   */
  public static CreditCardViewModel_Factory create(
      Provider<RemovePaymentMethodInteractor> removePaymentMethodInteractorProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<Application> appProvider) {
    return new CreditCardViewModel_Factory(removePaymentMethodInteractorProvider, paymentMethodsModuleProvider, schedulerProvider, paymentProcessorModuleProvider, phraseManagerProvider, fontProvider, paymentConfigurationProvider, appProvider);
  }

  /**
   * The parameter order mirrors the CreditCardViewModel constructor one to one, so any change to
   * that constructor's signature must also be made here, in get() and in create().
   */
  public static CreditCardViewModel newInstance(
      RemovePaymentMethodInteractor removePaymentMethodInteractor,
      PaymentMethodsModule paymentMethodsModule,
      SchedulerProvider schedulerProvider, PaymentProcessorModule paymentProcessorModule,
      PhraseManager phraseManager, FontProvider fontProvider,
      PaymentConfigurationProvider paymentConfigurationProvider, Application app) {
    return new CreditCardViewModel(removePaymentMethodInteractor, paymentMethodsModule, schedulerProvider, paymentProcessorModule, phraseManager, fontProvider, paymentConfigurationProvider, app);
  }
}
