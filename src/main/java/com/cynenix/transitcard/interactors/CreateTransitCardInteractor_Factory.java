/*
 * Builds CreateTransitCardInteractor objects on request. The constructor only stores two
 * providers. Each get() then asks both providers for a value and passes them to newInstance, which
 * calls the interactor's constructor. Whether repeated calls share repositories depends on what
 * the providers return, not on this class.
 */
package com.cynenix.transitcard.interactors;

import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.transitcard.repository.TransitCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransitCardInteractor_Factory implements Factory<CreateTransitCardInteractor> {
  private final Provider<TransitCardRepository> transitCardRepositoryProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  public CreateTransitCardInteractor_Factory(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.transitCardRepositoryProvider = transitCardRepositoryProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public CreateTransitCardInteractor get() {
    // The providers are read here, not when the factory is created, so no repository is requested
    // until an interactor is asked for.
    return newInstance(transitCardRepositoryProvider.get(), accountManagerRepositoryProvider.get());
  }

  public static CreateTransitCardInteractor_Factory create(
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new CreateTransitCardInteractor_Factory(transitCardRepositoryProvider, accountManagerRepositoryProvider);
  }

  /**
   * A static path that needs no providers. get() uses it, and so can any caller that already holds
   * both repositories.
   */
  public static CreateTransitCardInteractor newInstance(TransitCardRepository transitCardRepository,
      AccountManagerRepository accountManagerRepository) {
    return new CreateTransitCardInteractor(transitCardRepository, accountManagerRepository);
  }
}
