/*
 * Supplies GetUserSetDefaultPaymentInteractor instances to Dagger. Each get() pulls a
 * PaymentRepository from the held provider and passes it to the interactor's constructor through
 * newInstance.
 */
package com.cynenix.payment.interactor;

import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSetDefaultPaymentInteractor_Factory implements Factory<GetUserSetDefaultPaymentInteractor> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetUserSetDefaultPaymentInteractor_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetUserSetDefaultPaymentInteractor get() {
    // The repository provider is queried again on every call, and newInstance uses new, so no
    // interactor is reused between calls.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetUserSetDefaultPaymentInteractor_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetUserSetDefaultPaymentInteractor_Factory(paymentRepositoryProvider);
  }

  public static GetUserSetDefaultPaymentInteractor newInstance(PaymentRepository paymentRepository) {
    return new GetUserSetDefaultPaymentInteractor(paymentRepository);
  }
}
