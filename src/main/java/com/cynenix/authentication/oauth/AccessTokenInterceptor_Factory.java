/*
 * Supplies AccessTokenInterceptor to Dagger. get() reads the account repository from its provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.cynenix.authentication.oauth;

import com.cynenix.authentication.repository.AccountManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  public AccessTokenInterceptor_Factory(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // The provider is asked on each call, and each call returns a new interceptor.
    return newInstance(accountManagerRepositoryProvider.get());
  }

  /**
   * Keeps the provider without calling it.
   */
  public static AccessTokenInterceptor_Factory create(
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new AccessTokenInterceptor_Factory(accountManagerRepositoryProvider);
  }

  public static AccessTokenInterceptor newInstance(
      AccountManagerRepository accountManagerRepository) {
    return new AccessTokenInterceptor(accountManagerRepository);
  }
}
