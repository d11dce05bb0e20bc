/*
 * Returns the String from AppModule.providesNewFeatureRoomEntityName. The call takes no arguments.
 * A null result is rejected with a NullPointerException, and the module method is called again on
 * every get().
 */
package com.cynenix.rider.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNewFeatureRoomEntityNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesNewFeatureRoomEntityNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesNewFeatureRoomEntityName(module);
  }

  public static AppModule_ProvidesNewFeatureRoomEntityNameFactory create(AppModule module) {
    return new AppModule_ProvidesNewFeatureRoomEntityNameFactory(module);
  }

  /**
   * Lets code holding an AppModule get the checked name without building a factory.
   */
  public static String providesNewFeatureRoomEntityName(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesNewFeatureRoomEntityName());
  }
}
