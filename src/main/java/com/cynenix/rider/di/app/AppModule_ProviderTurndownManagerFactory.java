/*
 * Builds a TurndownManager by giving a ConfigurationManager to AppModule.providerTurndownManager.
 * The ConfigurationManager comes from configurationManagerProvider and is fetched each time get()
 * runs, so construction of the factory does not touch configuration. The result is checked for
 * null before it is returned.
 */
package com.cynenix.rider.di.app;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.turndown.TurndownManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderTurndownManagerFactory implements Factory<TurndownManager> {
  private final AppModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public AppModule_ProviderTurndownManagerFactory(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public TurndownManager get() {
    // Every call resolves the ConfigurationManager again and calls the module method again; this
    // class does not reuse a previous TurndownManager.
    return providerTurndownManager(module, configurationManagerProvider.get());
  }

  public static AppModule_ProviderTurndownManagerFactory create(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AppModule_ProviderTurndownManagerFactory(module, configurationManagerProvider);
  }

  public static TurndownManager providerTurndownManager(AppModule module,
      ConfigurationManager configurationManager) {
    // The null check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providerTurndownManager(configurationManager));
  }
}
