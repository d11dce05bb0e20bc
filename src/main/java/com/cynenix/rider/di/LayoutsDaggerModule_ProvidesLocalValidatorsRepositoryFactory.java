/*
 * Supplies a LocalValidatorsRepository from LayoutsDaggerModule alone, with no other dependencies
 * to resolve. Each get() calls the module method again and null-checks its result.
 */
package com.cynenix.rider.di;

import com.cynenix.layout.LocalValidatorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory implements Factory<LocalValidatorsRepository> {
  private final LayoutsDaggerModule module;

  public LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory(LayoutsDaggerModule module) {
    this.module = module;
  }

  @Override
  public LocalValidatorsRepository get() {
    // With no providers to query, the only work per call is the module method and the null check.
    return providesLocalValidatorsRepository(module);
  }

  public static LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory create(
      LayoutsDaggerModule module) {
    return new LayoutsDaggerModule_ProvidesLocalValidatorsRepositoryFactory(module);
  }

  public static LocalValidatorsRepository providesLocalValidatorsRepository(
      LayoutsDaggerModule instance) {
    // Throws NullPointerException if providesLocalValidatorsRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalValidatorsRepository());
  }
}
