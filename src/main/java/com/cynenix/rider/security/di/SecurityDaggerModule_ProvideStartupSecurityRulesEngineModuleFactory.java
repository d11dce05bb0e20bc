/*
 * Supplies the startup SecurityRulesEngine from a ConfigurationManager, an AppUpdatesRepository
 * and a Context, passing them to the module's provideStartupSecurityRulesEngineModule method.
 * get() resolves the three providers and delegates to the static method of the same name, which
 * calls the module and refuses a null result. It returns the same SecurityRulesEngine type as the
 * high-priority factory, but takes only three of that factory's nine inputs.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.updates.AppUpdatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory implements Factory<SecurityRulesEngine> {
  private final SecurityDaggerModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AppUpdatesRepository> appUpdatesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory(
      SecurityDaggerModule module, Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.appUpdatesRepositoryProvider = appUpdatesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityRulesEngine get() {
    // Arguments are resolved left to right: configuration, then app updates, then Context. Nothing
    // is kept between calls, so each call reaches the module again.
    return provideStartupSecurityRulesEngineModule(module, configurationManagerProvider.get(), appUpdatesRepositoryProvider.get(), contextProvider.get());
  }

  public static SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory create(
      SecurityDaggerModule module, Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SecurityDaggerModule_ProvideStartupSecurityRulesEngineModuleFactory(module, configurationManagerProvider, appUpdatesRepositoryProvider, contextProvider);
  }

  public static SecurityRulesEngine provideStartupSecurityRulesEngineModule(
      SecurityDaggerModule module, ConfigurationManager configurationManager,
      AppUpdatesRepository appUpdatesRepository, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideStartupSecurityRulesEngineModule(configurationManager, appUpdatesRepository, context));
  }
}
