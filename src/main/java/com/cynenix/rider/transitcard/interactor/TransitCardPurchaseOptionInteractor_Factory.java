/*
 * Supplies TransitCardPurchaseOptionInteractor objects through Dagger's Factory contract from four
 * providers: transit card repository, account manager repository, checkout module and payment
 * repository. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() asks each provider once, in field order, and hands the four values to
 * newInstance. newInstance is the one place that calls the interactor's constructor, so a change
 * to that constructor's parameters must be mirrored there, in get(), and in create.
 */
package com.cynenix.rider.transitcard.interactor;

import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.transitcard.repository.TransitCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitCardPurchaseOptionInteractor_Factory implements Factory<TransitCardPurchaseOptionInteractor> {
  private final Provider<TransitCardRepository> transitCardRepositoryProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public TransitCardPurchaseOptionInteractor_Factory(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    // Providers are stored without null checks; a null one only fails, with a
    // NullPointerException, when get() calls it.
    this.transitCardRepositoryProvider = transitCardRepositoryProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public TransitCardPurchaseOptionInteractor get() {
    // Java evaluates these arguments left to right, so the providers are resolved in this order on
    // every call, and each call yields a fresh interactor.
    return newInstance(transitCardRepositoryProvider.get(), accountManagerRepositoryProvider.get(), checkoutModuleProvider.get(), paymentRepositoryProvider.get());
  }

  public static TransitCardPurchaseOptionInteractor_Factory create(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new TransitCardPurchaseOptionInteractor_Factory(transitCardRepositoryProvider, accountManagerRepositoryProvider, checkoutModuleProvider, paymentRepositoryProvider);
  }

  public static TransitCardPurchaseOptionInteractor newInstance(
      TransitCardRepository transitCardRepository, AccountManagerRepository accountManagerRepository,
      CheckoutModule checkoutModule, PaymentRepository paymentRepository) {
    return new TransitCardPurchaseOptionInteractor(transitCardRepository, accountManagerRepository, checkoutModule, paymentRepository);
  }
}
