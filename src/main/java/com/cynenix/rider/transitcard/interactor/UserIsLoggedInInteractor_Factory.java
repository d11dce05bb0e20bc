/*
 * Builds UserIsLoggedInInteractor objects for Dagger's Factory contract from one
 * AccountManagerRepository provider: get() resolves the provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.cynenix.rider.transitcard.interactor;

import com.cynenix.authentication.repository.AccountManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIsLoggedInInteractor_Factory implements Factory<UserIsLoggedInInteractor> {
  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  public UserIsLoggedInInteractor_Factory(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public UserIsLoggedInInteractor get() {
    return newInstance(accountManagerRepositoryProvider.get());
  }

  public static UserIsLoggedInInteractor_Factory create(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new UserIsLoggedInInteractor_Factory(accountManagerRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, skipping the provider; it builds a new
   * interactor on each call.
   */
  public static UserIsLoggedInInteractor newInstance(
      AccountManagerRepository accountManagerRepository) {
    return new UserIsLoggedInInteractor(accountManagerRepository);
  }
}
