/*
 * Builds the ConfigurationRepository from five inputs: the configuration network service, the
 * application Context, a default config file name, an EncryptionModule and a Gson instance. Each
 * get() queries all five providers in that order and passes them to
 * ConfigurationDaggerModule.providesConfigurationRepository, then null-checks the result. Nothing
 * is cached, so every get() yields whatever the module method returns for those freshly resolved
 * inputs. The repository is what the ConfigurationManager factory in this package consumes.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cynenix.rider.configuration.network.ConfigurationService;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.security.EncryptionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final ConfigurationDaggerModule module;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies a plain String naming the default config file; the value is passed through unchanged
   * and never checked here.
   */
  private final Provider<String> defaultConfigFileProvider;

  private final Provider<EncryptionModule> encryptionModuleProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; none is queried until get(), so a missing dependency fails only on
   * first use.
   */
  public ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory(
      ConfigurationDaggerModule module,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<String> defaultConfigFileProvider,
      Provider<EncryptionModule> encryptionModuleProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.configurationServiceProvider = configurationServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.defaultConfigFileProvider = defaultConfigFileProvider;
    this.encryptionModuleProvider = encryptionModuleProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // The argument order must match the module method's parameter order exactly, since the Context
    // and String are not interchangeable with the other inputs; all five providers are queried
    // left to right on each call.
    return providesConfigurationRepository(module, configurationServiceProvider.get(), applicationContextProvider.get(), defaultConfigFileProvider.get(), encryptionModuleProvider.get(), gsonProvider.get());
  }

  public static ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory create(
      ConfigurationDaggerModule module,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<String> defaultConfigFileProvider,
      Provider<EncryptionModule> encryptionModuleProvider, Provider<Gson> gsonProvider) {
    return new ConfigurationDaggerModule_ProvidesConfigurationRepositoryFactory(module, configurationServiceProvider, applicationContextProvider, defaultConfigFileProvider, encryptionModuleProvider, gsonProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five values, still applying the same
   * null check as get().
   */
  public static ConfigurationRepository providesConfigurationRepository(
      ConfigurationDaggerModule instance, ConfigurationService configurationService,
      Context applicationContext, String defaultConfigFile, EncryptionModule encryptionModule,
      Gson gson) {
    // Throws NullPointerException if the module returns null rather than a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationRepository(configurationService, applicationContext, defaultConfigFile, encryptionModule, gson));
  }
}
