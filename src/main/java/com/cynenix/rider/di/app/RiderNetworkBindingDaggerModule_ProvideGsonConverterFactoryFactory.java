/*
 * Wraps a Gson instance in a retrofit2 Converter.Factory by calling
 * RiderNetworkBindingDaggerModule.provideGsonConverterFactory. The Gson comes from gsonProvider
 * and is fetched on each get(). Whether the converter shares a Gson with other users depends on
 * how that provider is bound. A null converter factory is rejected with a NullPointerException.
 */
package com.cynenix.rider.di.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RiderNetworkBindingDaggerModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RiderNetworkBindingDaggerModule module;

  private final Provider<Gson> gsonProvider;

  public RiderNetworkBindingDaggerModule_ProvideGsonConverterFactoryFactory(
      RiderNetworkBindingDaggerModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Each call obtains a Gson and asks the module for a new converter factory; nothing is cached
    // here.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvideGsonConverterFactoryFactory create(
      RiderNetworkBindingDaggerModule module, Provider<Gson> gsonProvider) {
    return new RiderNetworkBindingDaggerModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverterFactory(
      RiderNetworkBindingDaggerModule module, Gson gson) {
    // The module's return value is checked, so Retrofit setup never receives a null converter
    // factory from this path.
    return Preconditions.checkNotNullFromProvides(module.provideGsonConverterFactory(gson));
  }
}
