/*
 * Builds GetPaymentInputInteractor objects for Dagger's Factory contract from one
 * AccountManagerRepository provider. get() resolves that provider and passes the result to
 * newInstance, which calls the interactor's constructor. create is a static way to build the
 * factory itself.
 */
package com.cynenix.rider.transitcard.interactor;

import com.cynenix.authentication.repository.AccountManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentInputInteractor_Factory implements Factory<GetPaymentInputInteractor> {
  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  public GetPaymentInputInteractor_Factory(Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public GetPaymentInputInteractor get() {
    // Each call makes a new interactor and asks the provider again, so whether the repository is
    // shared between interactors depends only on how that provider was bound.
    return newInstance(accountManagerRepositoryProvider.get());
  }

  public static GetPaymentInputInteractor_Factory create(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new GetPaymentInputInteractor_Factory(accountManagerRepositoryProvider);
  }

  public static GetPaymentInputInteractor newInstance(AccountManagerRepository accountManagerRepository) {
    return new GetPaymentInputInteractor(accountManagerRepository);
  }
}
