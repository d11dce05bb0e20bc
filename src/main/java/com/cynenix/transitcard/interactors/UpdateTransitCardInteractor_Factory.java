/*
 * Produces UpdateTransitCardInteractor objects from two stored providers. The providers are
 * resolved lazily inside get(), one value each per call. The pair is then handed to newInstance,
 * which is the only place that calls the interactor's constructor. create and the public
 * constructor differ only in how the factory itself is obtained.
 */
package com.cynenix.transitcard.interactors;

import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.transitcard.repository.TransitCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTransitCardInteractor_Factory implements Factory<UpdateTransitCardInteractor> {
  private final Provider<TransitCardRepository> transitCardRepositoryProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  public UpdateTransitCardInteractor_Factory(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.transitCardRepositoryProvider = transitCardRepositoryProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public UpdateTransitCardInteractor get() {
    // Both providers are queried on each call, so every get() returns a distinct interactor
    // instance.
    return newInstance(transitCardRepositoryProvider.get(), accountManagerRepositoryProvider.get());
  }

  public static UpdateTransitCardInteractor_Factory create(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new UpdateTransitCardInteractor_Factory(transitCardRepositoryProvider, accountManagerRepositoryProvider);
  }

  /**
   * The parameter order matches the interactor constructor, and get() passes its values in the
   * same order.
   */
  public static UpdateTransitCardInteractor newInstance(TransitCardRepository transitCardRepository,
      AccountManagerRepository accountManagerRepository) {
    return new UpdateTransitCardInteractor(transitCardRepository, accountManagerRepository);
  }
}
