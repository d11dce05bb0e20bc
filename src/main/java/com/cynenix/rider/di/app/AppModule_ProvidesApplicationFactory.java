/*
 * Hands out the Application that AppModule returns, calling the module each time get runs and
 * failing instead of returning null.
 */
package com.cynenix.rider.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application taken from AppModule, with no other dependencies.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(AppModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Application.
    return Preconditions.checkNotNullFromProvides(module.providesApplication());
  }
}
