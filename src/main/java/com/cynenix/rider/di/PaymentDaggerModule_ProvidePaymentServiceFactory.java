/*
 * Supplies a PaymentService by taking a Retrofit from its provider and passing it to
 * PaymentDaggerModule.providePaymentService, rejecting a null result.
 */
package com.cynenix.rider.di;

import com.cynenix.payment.network.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentDaggerModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final PaymentDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentDaggerModule_ProvidePaymentServiceFactory(PaymentDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks for the Retrofit on every call; which Retrofit binding is used is set by how this factory
   * is wired.
   */
  @Override
  public PaymentService get() {
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentDaggerModule_ProvidePaymentServiceFactory create(PaymentDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentDaggerModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so the payment repository never gets
   * a null service.
   */
  public static PaymentService providePaymentService(PaymentDaggerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
