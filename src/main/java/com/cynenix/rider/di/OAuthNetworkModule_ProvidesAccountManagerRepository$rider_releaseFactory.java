/*
 * Supplies an AccountManagerRepository by resolving a RefreshService, an Android Context, a
 * ScopeProvider and a GraphQLErrorHandler and handing them to the module method of the same name.
 * get resolves the four providers on each call; the static method does the module call and rejects
 * a null result. The RefreshService input is itself the binding built by the refresh-service
 * factory above, so building this repository also pulls in a Retrofit through that chain.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.ScopeProvider;
import com.cynenix.authentication.oauth.RefreshService;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.network.graphql.GraphQLErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory implements Factory<AccountManagerRepository> {
  private final OAuthNetworkModule module;

  private final Provider<RefreshService> refreshServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds the provider of the ScopeProvider type; its get returns the ScopeProvider itself, which
   * is what reaches the module.
   */
  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory(
      OAuthNetworkModule module, Provider<RefreshService> refreshServiceProvider,
      Provider<Context> contextProvider, Provider<ScopeProvider> scopeProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.refreshServiceProvider = refreshServiceProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  /**
   * Calls the four providers left to right before the module method runs, and stores no
   * repository, so each call may produce a different instance.
   */
  @Override
  public AccountManagerRepository get() {
    return providesAccountManagerRepository$rider_release(module, refreshServiceProvider.get(), contextProvider.get(), scopeProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory create(
      OAuthNetworkModule module, Provider<RefreshService> refreshServiceProvider,
      Provider<Context> contextProvider, Provider<ScopeProvider> scopeProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new OAuthNetworkModule_ProvidesAccountManagerRepository$rider_releaseFactory(module, refreshServiceProvider, contextProvider, scopeProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Mirrors the module method name exactly, including its suffix, so the two must be renamed
   * together; a null from the module becomes a NullPointerException.
   */
  public static AccountManagerRepository providesAccountManagerRepository$rider_release(
      OAuthNetworkModule instance, RefreshService refreshService, Context context,
      ScopeProvider scopeProvider, GraphQLErrorHandler graphQLErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountManagerRepository$rider_release(refreshService, context, scopeProvider, graphQLErrorHandler));
  }
}
