/*
 * Supplies a PaymentProcessorModule from an Android Context, a PaymentRepository and a
 * PaymentConfigurationProvider via PaymentDaggerModule.providePaymentProcessorModule. get resolves
 * the three providers on each call, so building a processor also triggers the repository factory
 * below and, through it, the payment service and Retrofit. The static method performs the module
 * call and rejects a null result.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidePaymentProcessorModuleFactory implements Factory<PaymentProcessorModule> {
  private final PaymentDaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Provider for the configuration binding that the asset-provider factory produces, so the
   * processor and repository see configuration from the same binding.
   */
  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  public PaymentDaggerModule_ProvidePaymentProcessorModuleFactory(PaymentDaggerModule module,
      Provider<Context> contextProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  /**
   * Arguments are evaluated left to right, so the Context is fetched before the repository; if any
   * provider throws, the module is not called.
   */
  @Override
  public PaymentProcessorModule get() {
    return providePaymentProcessorModule(module, contextProvider.get(), paymentRepositoryProvider.get(), paymentConfigurationProvider.get());
  }

  public static PaymentDaggerModule_ProvidePaymentProcessorModuleFactory create(
      PaymentDaggerModule module, Provider<Context> contextProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    return new PaymentDaggerModule_ProvidePaymentProcessorModuleFactory(module, contextProvider, paymentRepositoryProvider, paymentConfigurationProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static PaymentProcessorModule providePaymentProcessorModule(PaymentDaggerModule instance,
      Context context, PaymentRepository paymentRepository,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentProcessorModule(context, paymentRepository, paymentConfigurationProvider));
  }
}
