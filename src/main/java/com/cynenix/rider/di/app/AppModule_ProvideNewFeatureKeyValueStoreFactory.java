/*
 * Supplies a KeyValueStore through AppModule.provideNewFeatureKeyValueStore, using the same three
 * inputs as the rating store: an Application, a SchedulerProvider and a String. The String comes
 * from whatever entityNameProvider is wired to. Dependencies are resolved on every get() call
 * rather than once at construction, and this class holds no result between calls.
 */
package com.cynenix.rider.di.app;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewFeatureKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<String> entityNameProvider;

  public AppModule_ProvideNewFeatureKeyValueStoreFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<String> entityNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.entityNameProvider = entityNameProvider;
  }

  @Override
  public KeyValueStore get() {
    // Each of the three providers is asked for a value on every call, so any scoping or reuse
    // depends on those providers and on the module, not on this factory.
    return provideNewFeatureKeyValueStore(module, applicationProvider.get(), schedulerProvider.get(), entityNameProvider.get());
  }

  public static AppModule_ProvideNewFeatureKeyValueStoreFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<String> entityNameProvider) {
    return new AppModule_ProvideNewFeatureKeyValueStoreFactory(module, applicationProvider, schedulerProvider, entityNameProvider);
  }

  public static KeyValueStore provideNewFeatureKeyValueStore(AppModule module,
      Application application, SchedulerProvider schedulerProvider, String entityName) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideNewFeatureKeyValueStore(application, schedulerProvider, entityName));
  }
}
