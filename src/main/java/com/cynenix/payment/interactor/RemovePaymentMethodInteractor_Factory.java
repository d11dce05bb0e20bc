package com.cynenix.payment.interactor;

import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RemovePaymentMethodInteractor and fetches the repository again. Any
 * sharing of the repository depends on the provider passed in, because nothing is cached here.
 */
public final class RemovePaymentMethodInteractor_Factory implements Factory<RemovePaymentMethodInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public RemovePaymentMethodInteractor_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RemovePaymentMethodInteractor get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static RemovePaymentMethodInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new RemovePaymentMethodInteractor_Factory(paymentRepositoryProvider);
  }

  public static RemovePaymentMethodInteractor newInstance(PaymentRepository paymentRepository) {
    return new RemovePaymentMethodInteractor(paymentRepository);
  }
}
