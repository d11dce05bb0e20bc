/*
 * Returns the String from AppModule.providesDefaultPhraseJsonPath, which takes no parameters. Each
 * get() calls the module again, and a null value is rejected with a NullPointerException.
 */
package com.cynenix.rider.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDefaultPhraseJsonPathFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesDefaultPhraseJsonPathFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDefaultPhraseJsonPath(module);
  }

  public static AppModule_ProvidesDefaultPhraseJsonPathFactory create(AppModule module) {
    return new AppModule_ProvidesDefaultPhraseJsonPathFactory(module);
  }

  /**
   * Usable directly with an AppModule when no Provider wrapper is wanted.
   */
  public static String providesDefaultPhraseJsonPath(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDefaultPhraseJsonPath());
  }
}
