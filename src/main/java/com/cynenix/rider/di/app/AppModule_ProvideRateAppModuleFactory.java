/*
 * Creates a RateAppModule from a KeyValueStore and a SchedulerProvider by calling
 * AppModule.provideRateAppModule. Both inputs come from providers that are read on each get().
 * create() and the public constructor produce equivalent factories. The static
 * provideRateAppModule lets a caller that already holds both values skip the Provider layer and
 * still get the null check.
 */
package com.cynenix.rider.di.app;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.user.RateAppModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRateAppModuleFactory implements Factory<RateAppModule> {
  private final AppModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AppModule_ProvideRateAppModuleFactory(AppModule module,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RateAppModule get() {
    // The KeyValueStore is obtained before the SchedulerProvider, following Java's left-to-right
    // argument order.
    return provideRateAppModule(module, keyValueStoreProvider.get(), schedulerProvider.get());
  }

  public static AppModule_ProvideRateAppModuleFactory create(AppModule module,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppModule_ProvideRateAppModuleFactory(module, keyValueStoreProvider, schedulerProvider);
  }

  public static RateAppModule provideRateAppModule(AppModule module, KeyValueStore keyValueStore,
      SchedulerProvider schedulerProvider) {
    // The module's return value must not be null; if it is, checkNotNullFromProvides throws
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideRateAppModule(keyValueStore, schedulerProvider));
  }
}
