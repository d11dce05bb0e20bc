/*
 * Produces an AppIdManager from a Context through AppModule.providerAppIdManager. The Context is
 * fetched from contextProvider on every get() call, and the module method runs again each time.
 */
package com.cynenix.rider.di.app;

import android.content.Context;

import com.cynenix.AppIdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderAppIdManagerFactory implements Factory<AppIdManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProviderAppIdManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppIdManager get() {
    // A new Context lookup and a new module call happen on each invocation; nothing is kept
    // between calls.
    return providerAppIdManager(module, contextProvider.get());
  }

  public static AppModule_ProviderAppIdManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProviderAppIdManagerFactory(module, contextProvider);
  }

  public static AppIdManager providerAppIdManager(AppModule module, Context context) {
    // A null AppIdManager from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providerAppIdManager(context));
  }
}
