/*
 * Supplies AccessTokenAuthenticator to Dagger. get() reads the account repository and the token
 * manager from their providers and hands them to newInstance, which calls the constructor.
 */
package com.cynenix.authentication.oauth;

import com.cynenix.authentication.repository.AccountManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenAuthenticator_Factory implements Factory<AccessTokenAuthenticator> {
  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  public AccessTokenAuthenticator_Factory(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider) {
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // Both providers are asked on every call, so each get() builds a new authenticator.
    return newInstance(accountManagerRepositoryProvider.get(), accessTokenManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static AccessTokenAuthenticator_Factory create(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider) {
    return new AccessTokenAuthenticator_Factory(accountManagerRepositoryProvider, accessTokenManagerProvider);
  }

  /**
   * Builds an authenticator directly from dependencies already in hand, without any provider.
   */
  public static AccessTokenAuthenticator newInstance(
      AccountManagerRepository accountManagerRepository, AccessTokenManager accessTokenManager) {
    return new AccessTokenAuthenticator(accountManagerRepository, accessTokenManager);
  }
}
