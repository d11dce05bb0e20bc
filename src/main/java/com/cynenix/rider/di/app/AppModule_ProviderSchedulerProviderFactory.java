/*
 * Returns the SchedulerProvider made by AppModule.providerSchedulerProvider. That method takes no
 * inputs, so the factory holds only the module and rejects a null result with a
 * NullPointerException.
 */
package com.cynenix.rider.di.app;

import com.cynenix.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProviderSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providerSchedulerProvider(module);
  }

  public static AppModule_ProviderSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProviderSchedulerProviderFactory(module);
  }

  /**
   * Static so callers holding an AppModule can get the checked value without creating a factory.
   */
  public static SchedulerProvider providerSchedulerProvider(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providerSchedulerProvider());
  }
}
