/*
 * Returns the String from AppModule.providesAppRatingRoomEntityName, which takes no arguments. A
 * null result is rejected with a NullPointerException, and each get() calls the module method
 * again.
 */
package com.cynenix.rider.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppRatingRoomEntityNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesAppRatingRoomEntityNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesAppRatingRoomEntityName(module);
  }

  public static AppModule_ProvidesAppRatingRoomEntityNameFactory create(AppModule module) {
    return new AppModule_ProvidesAppRatingRoomEntityNameFactory(module);
  }

  /**
   * Static form of the lookup for callers that hold the module directly.
   */
  public static String providesAppRatingRoomEntityName(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAppRatingRoomEntityName());
  }
}
