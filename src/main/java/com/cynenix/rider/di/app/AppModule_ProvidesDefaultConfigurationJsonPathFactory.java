/*
 * Supplies the String returned by AppModule.providesDefaultConfigurationJsonPath. There are no
 * inputs beyond the module. A null return becomes a NullPointerException, and the module method
 * runs again on every get().
 */
package com.cynenix.rider.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDefaultConfigurationJsonPathFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesDefaultConfigurationJsonPathFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDefaultConfigurationJsonPath(module);
  }

  public static AppModule_ProvidesDefaultConfigurationJsonPathFactory create(AppModule module) {
    return new AppModule_ProvidesDefaultConfigurationJsonPathFactory(module);
  }

  /**
   * Static entry point that applies the same null check without needing a factory instance.
   */
  public static String providesDefaultConfigurationJsonPath(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDefaultConfigurationJsonPath());
  }
}
