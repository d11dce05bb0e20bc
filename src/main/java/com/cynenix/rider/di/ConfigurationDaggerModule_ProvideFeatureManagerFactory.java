/*
 * Supplies a FeatureManager by passing a ConfigurationManager to
 * ConfigurationDaggerModule.provideFeatureManager. Each get() resolves the manager first, then
 * calls the module method, then rejects a null result. No FeatureManager is stored, so the module
 * method decides whether repeat calls share state.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_ProvideFeatureManagerFactory implements Factory<FeatureManager> {
  private final ConfigurationDaggerModule module;

  /**
   * Queried once per get(); the factory keeps only the provider, never the manager it returns.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public ConfigurationDaggerModule_ProvideFeatureManagerFactory(ConfigurationDaggerModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public FeatureManager get() {
    // The ConfigurationManager is resolved before the module method runs, so a failure in building
    // it surfaces here first.
    return provideFeatureManager(module, configurationManagerProvider.get());
  }

  public static ConfigurationDaggerModule_ProvideFeatureManagerFactory create(
      ConfigurationDaggerModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new ConfigurationDaggerModule_ProvideFeatureManagerFactory(module, configurationManagerProvider);
  }

  public static FeatureManager provideFeatureManager(ConfigurationDaggerModule instance,
      ConfigurationManager configurationManager) {
    // Throws NullPointerException if provideFeatureManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureManager(configurationManager));
  }
}
