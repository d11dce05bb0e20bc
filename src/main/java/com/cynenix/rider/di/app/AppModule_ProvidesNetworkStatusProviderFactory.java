/*
 * Builds a NetworkStatusProvider from a Context through AppModule.providesNetworkStatusProvider.
 * The Context comes from contextProvider and is looked up on each get() call, not when the factory
 * is built. A null result from the module is turned into a NullPointerException.
 */
package com.cynenix.rider.di.app;

import android.content.Context;

import com.cynenix.NetworkStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNetworkStatusProviderFactory implements Factory<NetworkStatusProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNetworkStatusProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusProvider get() {
    // Both the Context lookup and the module call repeat per invocation; this class stores
    // neither.
    return providesNetworkStatusProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesNetworkStatusProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesNetworkStatusProviderFactory(module, contextProvider);
  }

  public static NetworkStatusProvider providesNetworkStatusProvider(AppModule module,
      Context context) {
    // checkNotNullFromProvides rejects a null NetworkStatusProvider here.
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusProvider(context));
  }
}
