/*
 * Builds a ConfigurationManager from a ConfigurationRepository through
 * ConfigurationDaggerModule.provideConfigurationManager. Each get() queries the repository
 * provider, runs the module method and insists on a non-null result. By parameter types, this
 * binding sits between the repository and the FeatureManager and MinAppVersionModule factories in
 * this package, both of which take a ConfigurationManager provider.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final ConfigurationDaggerModule module;

  /**
   * Held as a Provider so the repository is not resolved until get() runs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConfigurationDaggerModule_ProvideConfigurationManagerFactory(
      ConfigurationDaggerModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ConfigurationManager get() {
    // A new call to the module method happens on every get(); whether callers share one manager
    // depends on how this factory is wrapped, not on this class.
    return provideConfigurationManager(module, configurationRepositoryProvider.get());
  }

  public static ConfigurationDaggerModule_ProvideConfigurationManagerFactory create(
      ConfigurationDaggerModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConfigurationDaggerModule_ProvideConfigurationManagerFactory(module, configurationRepositoryProvider);
  }

  public static ConfigurationManager provideConfigurationManager(
      ConfigurationDaggerModule instance, ConfigurationRepository configurationRepository) {
    // Throws NullPointerException if the module returns null instead of a manager.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationManager(configurationRepository));
  }
}
