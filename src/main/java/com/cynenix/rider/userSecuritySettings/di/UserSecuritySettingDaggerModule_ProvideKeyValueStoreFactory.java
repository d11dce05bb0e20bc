/*
 * Supplies a KeyValueStore to Dagger: get() resolves an Application, a SchedulerProvider and a
 * String entity name from the three providers and passes them to the module's
 * provideKeyValueStore. The static provideKeyValueStore wraps that call in
 * checkNotNullFromProvides, so a null from the module becomes an exception instead of reaching the
 * graph.
 */
package com.cynenix.rider.userSecuritySettings.di;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final UserSecuritySettingDaggerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<String> entityNameProvider;

  public UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory(
      UserSecuritySettingDaggerModule module, Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<String> entityNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.entityNameProvider = entityNameProvider;
  }

  @Override
  public KeyValueStore get() {
    // Nothing is cached here: each call resolves all three providers again and calls the module
    // again, so any reuse of a single store depends on the providers and the module.
    return provideKeyValueStore(module, applicationProvider.get(), schedulerProvider.get(), entityNameProvider.get());
  }

  public static UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory create(
      UserSecuritySettingDaggerModule module, Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<String> entityNameProvider) {
    return new UserSecuritySettingDaggerModule_ProvideKeyValueStoreFactory(module, applicationProvider, schedulerProvider, entityNameProvider);
  }

  /**
   * Takes already-resolved arguments in the module method's order, so it works without a factory
   * instance.
   */
  public static KeyValueStore provideKeyValueStore(UserSecuritySettingDaggerModule instance,
      Application application, SchedulerProvider schedulerProvider, String entityName) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStore(application, schedulerProvider, entityName));
  }
}
