/*
 * Supplies the Context returned by AppModule.providesContext. The method takes no inputs, so the
 * module is the only field. get() repeats the call on each use and throws a NullPointerException
 * if the result is null.
 */
package com.cynenix.rider.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static AppModule_ProvidesContextFactory create(AppModule module) {
    return new AppModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesContext());
  }
}
