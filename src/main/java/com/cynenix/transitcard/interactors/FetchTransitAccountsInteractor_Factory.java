/*
 * Supplies FetchTransitAccountsInteractor objects. create wraps the two providers in a new
 * factory. get() then reads one value from each provider per call and forwards them to
 * newInstance, which calls the interactor constructor with the transit card repository first and
 * the account manager repository second.
 */
package com.cynenix.transitcard.interactors;

import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.transitcard.repository.TransitCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTransitAccountsInteractor_Factory implements Factory<FetchTransitAccountsInteractor> {
  private final Provider<TransitCardRepository> transitCardRepositoryProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  public FetchTransitAccountsInteractor_Factory(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.transitCardRepositoryProvider = transitCardRepositoryProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public FetchTransitAccountsInteractor get() {
    // A new interactor is built on every call. Any sharing of the two repositories comes only from
    // the providers themselves.
    return newInstance(transitCardRepositoryProvider.get(), accountManagerRepositoryProvider.get());
  }

  public static FetchTransitAccountsInteractor_Factory create(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new FetchTransitAccountsInteractor_Factory(transitCardRepositoryProvider, accountManagerRepositoryProvider);
  }

  /**
   * A direct constructor call with already-resolved dependencies. get() relies on it, so a change
   * to the interactor's constructor must be mirrored here.
   */
  public static FetchTransitAccountsInteractor newInstance(
      TransitCardRepository transitCardRepository, AccountManagerRepository accountManagerRepository) {
    return new FetchTransitAccountsInteractor(transitCardRepository, accountManagerRepository);
  }
}
