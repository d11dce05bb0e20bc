/*
 * Builds a KeyValueStore by passing an Application, a SchedulerProvider and an entity-name String
 * to AppModule.provideAppRatingKeyValueStore. The three Provider fields are read only when get()
 * runs, not when the factory is built. Each call to get() therefore pulls its dependencies again
 * and calls the module method again, and nothing in this class caches the store.
 */
package com.cynenix.rider.di.app;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRatingKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<String> entityNameProvider;

  public AppModule_ProvideAppRatingKeyValueStoreFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<String> entityNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.entityNameProvider = entityNameProvider;
  }

  @Override
  public KeyValueStore get() {
    // Java evaluates these arguments left to right, so the Application is fetched first, then the
    // SchedulerProvider, then the entity name.
    return provideAppRatingKeyValueStore(module, applicationProvider.get(), schedulerProvider.get(), entityNameProvider.get());
  }

  public static AppModule_ProvideAppRatingKeyValueStoreFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<String> entityNameProvider) {
    return new AppModule_ProvideAppRatingKeyValueStoreFactory(module, applicationProvider, schedulerProvider, entityNameProvider);
  }

  public static KeyValueStore provideAppRatingKeyValueStore(AppModule module,
      Application application, SchedulerProvider schedulerProvider, String entityName) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null store.
    return Preconditions.checkNotNullFromProvides(module.provideAppRatingKeyValueStore(application, schedulerProvider, entityName));
  }
}
