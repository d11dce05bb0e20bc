/*
 * Supplies new CreditCardContainerPresenter instances for Dagger from five stored providers. Each
 * get call resolves every provider once, in constructor-parameter order, and passes the results to
 * newInstance, which invokes the presenter constructor. create only wraps the constructor, and the
 * factory holds no other state.
 */
package com.cynenix.rider.payment;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardContainerPresenter_Factory
    implements Factory<CreditCardContainerPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeps the providers unresolved, so constructing the factory never touches the payment, phrase
   * or scheduler dependencies.
   */
  public CreditCardContainerPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Five get() calls per presenter. If one of them, say the scheduler provider, throws, the
   * presenter is not built and the exception reaches the caller of get.
   */
  @Override
  public CreditCardContainerPresenter get() {
    return newInstance(
        configurationManagerProvider.get(),
        paymentProcessorModuleProvider.get(),
        paymentMethodsModuleProvider.get(),
        phraseManagerProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameter order.
   */
  public static CreditCardContainerPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CreditCardContainerPresenter_Factory(
        configurationManagerProvider,
        paymentProcessorModuleProvider,
        paymentMethodsModuleProvider,
        phraseManagerProvider,
        schedulerProvider);
  }

  /**
   * Takes already-resolved values, so a presenter can be built outside the provider graph. Each
   * parameter type is distinct, so a swapped argument is a compile error rather than a silent
   * misroute.
   */
  public static CreditCardContainerPresenter newInstance(
      ConfigurationManager configurationManager,
      PaymentProcessorModule paymentProcessorModule,
      PaymentMethodsModule paymentMethodsModule,
      PhraseManager phraseManager,
      SchedulerProvider schedulerProvider) {
    return new CreditCardContainerPresenter(
        configurationManager,
        paymentProcessorModule,
        paymentMethodsModule,
        phraseManager,
        schedulerProvider);
  }
}
