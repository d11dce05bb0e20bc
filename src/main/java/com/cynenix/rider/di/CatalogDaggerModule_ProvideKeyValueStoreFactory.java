/*
 * Builds the KeyValueStore from the Android Application and a SchedulerProvider through
 * CatalogDaggerModule.provideKeyValueStore. The menu DAO factory in this package takes this type
 * as one of its inputs.
 */
package com.cynenix.rider.di;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final CatalogDaggerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CatalogDaggerModule_ProvideKeyValueStoreFactory(CatalogDaggerModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KeyValueStore get() {
    // The Application is fetched before the scheduler. Note that the field named schedulerProvider
    // holds a Provider of SchedulerProvider, and its get() gives the SchedulerProvider passed on
    // here.
    return provideKeyValueStore(module, applicationProvider.get(), schedulerProvider.get());
  }

  public static CatalogDaggerModule_ProvideKeyValueStoreFactory create(CatalogDaggerModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CatalogDaggerModule_ProvideKeyValueStoreFactory(module, applicationProvider, schedulerProvider);
  }

  public static KeyValueStore provideKeyValueStore(CatalogDaggerModule instance,
      Application application, SchedulerProvider schedulerProvider) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStore(application, schedulerProvider));
  }
}
