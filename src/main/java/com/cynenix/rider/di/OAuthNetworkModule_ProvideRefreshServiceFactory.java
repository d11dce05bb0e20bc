/*
 * Supplies a RefreshService by taking a Retrofit from its provider and passing it to
 * OAuthNetworkModule.provideRefreshService, rejecting a null result with a NullPointerException.
 */
package com.cynenix.rider.di;

import com.cynenix.authentication.oauth.RefreshService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OAuthNetworkModule_ProvideRefreshServiceFactory implements Factory<RefreshService> {
  private final OAuthNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OAuthNetworkModule_ProvideRefreshServiceFactory(OAuthNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Takes whatever Retrofit the provider returns on each call; which of the module's Retrofit
   * bindings arrives here is decided by how this factory is wired.
   */
  @Override
  public RefreshService get() {
    return provideRefreshService(module, retrofitProvider.get());
  }

  public static OAuthNetworkModule_ProvideRefreshServiceFactory create(OAuthNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OAuthNetworkModule_ProvideRefreshServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path used when the Retrofit is already resolved.
   */
  public static RefreshService provideRefreshService(OAuthNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshService(retrofit));
  }
}
