/*
 * Supplies the ConfigurationService network interface by handing a Retrofit instance to
 * ConfigurationDaggerModule.provideConfigurationService and null-checking what comes back. The
 * service is the first input of the configuration repository factory in this package.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.configuration.network.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigurationDaggerModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final ConfigurationDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigurationDaggerModule_ProvideConfigurationServiceFactory(
      ConfigurationDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationService get() {
    // Retrofit is fetched on each call; whether the same object returns each time depends on that
    // binding's scope, not on this class.
    return provideConfigurationService(module, retrofitProvider.get());
  }

  public static ConfigurationDaggerModule_ProvideConfigurationServiceFactory create(
      ConfigurationDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfigurationDaggerModule_ProvideConfigurationServiceFactory(module, retrofitProvider);
  }

  public static ConfigurationService provideConfigurationService(ConfigurationDaggerModule instance,
      Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationService(retrofit));
  }
}
