/*
 * Builds a KeyValueStore by passing an Application, a SchedulerProvider and an entity name String
 * to TripUtilitiesDaggerModule.provideKeyValueStore. get() resolves the three providers in that
 * order, then the static helper calls the module and fails on a null result. The module and the
 * providers are stored once in the constructor and never change.
 */
package com.cynenix.rider.di;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Plain String provider; its value goes through unchanged as the entityName argument.
   */
  private final Provider<String> entityNameProvider;

  public TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory(TripUtilitiesDaggerModule module,
      Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<String> entityNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.entityNameProvider = entityNameProvider;
  }

  @Override
  public KeyValueStore get() {
    // Nothing is cached here, so two get() calls query every provider twice and call the module
    // twice.
    return provideKeyValueStore(module, applicationProvider.get(), schedulerProvider.get(), entityNameProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory create(TripUtilitiesDaggerModule module,
      Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<String> entityNameProvider) {
    return new TripUtilitiesDaggerModule_ProvideKeyValueStoreFactory(module, applicationProvider, schedulerProvider, entityNameProvider);
  }

  public static KeyValueStore provideKeyValueStore(TripUtilitiesDaggerModule instance,
      Application application, SchedulerProvider schedulerProvider, String entityName) {
    // A null from the module raises NullPointerException here, before the caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStore(application, schedulerProvider, entityName));
  }
}
