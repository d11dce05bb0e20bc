/*
 * Supplies a MinAppVersionService by taking a Retrofit instance from its provider and passing it
 * to the configuration module's provide method, which must not return null. The module and the
 * provider are fixed at construction, and the Retrofit instance is fetched only when get() runs.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.configuration.network.MinAppVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory implements Factory<MinAppVersionService> {
  private final ConfigurationDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory(ConfigurationDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MinAppVersionService get() {
    // Retrofit is fetched again on every call, so whether a shared instance is reused depends on
    // that provider.
    return provideMinAppVersionService(module, retrofitProvider.get());
  }

  public static ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory create(ConfigurationDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfigurationDaggerModule_ProvideMinAppVersionServiceFactory(module, retrofitProvider);
  }

  public static MinAppVersionService provideMinAppVersionService(ConfigurationDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMinAppVersionService(retrofit));
  }
}
