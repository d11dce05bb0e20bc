/*
 * Builds a KeyValueStore for injection by handing an Application and a SchedulerProvider to
 * FirstLaunchDaggerModule.provideKeyValueStore. The instance keeps the module and both providers.
 * The static create and provideKeyValueStore methods let a caller build the factory, or run the
 * provision with values it already holds.
 */
package com.cynenix.rider.ftux.di;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstLaunchDaggerModule_ProvideKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final FirstLaunchDaggerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FirstLaunchDaggerModule_ProvideKeyValueStoreFactory(FirstLaunchDaggerModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KeyValueStore get() {
    // Nothing here caches the store. Each call asks both providers again and re-runs the module
    // method.
    return provideKeyValueStore(module, applicationProvider.get(), schedulerProvider.get());
  }

  public static FirstLaunchDaggerModule_ProvideKeyValueStoreFactory create(
      FirstLaunchDaggerModule module, Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FirstLaunchDaggerModule_ProvideKeyValueStoreFactory(module, applicationProvider, schedulerProvider);
  }

  public static KeyValueStore provideKeyValueStore(FirstLaunchDaggerModule instance,
      Application application, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStore(application, schedulerProvider));
  }
}
