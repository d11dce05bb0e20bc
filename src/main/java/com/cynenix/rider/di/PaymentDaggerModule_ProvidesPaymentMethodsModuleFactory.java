/*
 * Builds a PaymentMethodsModule from a PaymentRepository: get() pulls a repository from its
 * provider and hands it to the module's providesPaymentMethodsModule method, and the static helper
 * rejects a null result. create() and the constructor only store the module and provider, so no
 * repository is requested until get() runs.
 */
package com.cynenix.rider.di;

import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory
    implements Factory<PaymentMethodsModule> {
  private final PaymentDaggerModule module;
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory(PaymentDaggerModule module,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentMethodsModule get() {
    return providesPaymentMethodsModule(module, paymentRepositoryProvider.get());
  }

  public static PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory create(
      PaymentDaggerModule module, Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentDaggerModule_ProvidesPaymentMethodsModuleFactory(module, paymentRepositoryProvider);
  }

  public static PaymentMethodsModule providesPaymentMethodsModule(PaymentDaggerModule module,
      PaymentRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null PaymentMethodsModule.
    return Preconditions.checkNotNullFromProvides(module.providesPaymentMethodsModule(repository));
  }
}
