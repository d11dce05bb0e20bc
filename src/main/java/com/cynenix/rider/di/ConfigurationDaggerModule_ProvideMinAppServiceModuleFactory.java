/*
 * Supplies a MinAppVersionModule, built by the module method named provideMinAppServiceModule,
 * from a ScopeProvider and a ConfigurationManager. Each get() resolves both dependencies and calls
 * the module method, then null-checks the result. The two providers are independent of each other,
 * and nothing is cached between calls.
 */
package com.cynenix.rider.di;

import com.cynenix.ScopeProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.MinAppVersionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory implements Factory<MinAppVersionModule> {
  private final ConfigurationDaggerModule module;

  /**
   * Provider of the ScopeProvider dependency; the field name omits the Provider suffix, so
   * scopeProvider.get() returns a ScopeProvider, not another provider.
   */
  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory(
      ConfigurationDaggerModule module, Provider<ScopeProvider> scopeProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public MinAppVersionModule get() {
    // Arguments are evaluated left to right, so the ScopeProvider is resolved before the
    // ConfigurationManager.
    return provideMinAppServiceModule(module, scopeProvider.get(), configurationManagerProvider.get());
  }

  public static ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory create(
      ConfigurationDaggerModule module, Provider<ScopeProvider> scopeProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new ConfigurationDaggerModule_ProvideMinAppServiceModuleFactory(module, scopeProvider, configurationManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can build the module directly; the method name
   * differs from the returned type, and both must stay as they are to match the module.
   */
  public static MinAppVersionModule provideMinAppServiceModule(ConfigurationDaggerModule instance,
      ScopeProvider scopeProvider, ConfigurationManager configurationManager) {
    // NullPointerException is thrown here if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMinAppServiceModule(scopeProvider, configurationManager));
  }
}
