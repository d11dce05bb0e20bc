/*
 * Supplies AccessTokenManager to Dagger. On each get() it reads the account repository from its
 * provider and hands it to newInstance.
 */
package com.cynenix.authentication.oauth;

import com.cynenix.authentication.repository.AccountManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenManager_Factory implements Factory<AccessTokenManager> {
  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  public AccessTokenManager_Factory(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public AccessTokenManager get() {
    // Every get() builds a new manager rather than reusing one.
    return newInstance(accountManagerRepositoryProvider.get());
  }

  public static AccessTokenManager_Factory create(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new AccessTokenManager_Factory(accountManagerRepositoryProvider);
  }

  /**
   * Lets callers build a manager from a repository they already hold.
   */
  public static AccessTokenManager newInstance(AccountManagerRepository accountManagerRepository) {
    return new AccessTokenManager(accountManagerRepository);
  }
}
