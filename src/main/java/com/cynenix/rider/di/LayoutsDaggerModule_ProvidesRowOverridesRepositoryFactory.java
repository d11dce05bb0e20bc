/*
 * Supplies a RowOverridesRepository from LayoutsDaggerModule alone, with no dependencies to
 * resolve. Each get() calls the module method again, and a null result is rejected.
 */
package com.cynenix.rider.di;

import com.cynenix.layout.RowOverridesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory implements Factory<RowOverridesRepository> {
  private final LayoutsDaggerModule module;

  public LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory(LayoutsDaggerModule module) {
    this.module = module;
  }

  @Override
  public RowOverridesRepository get() {
    // Nothing is cached here, so any sharing of one repository depends on the module method or on
    // how this factory is wrapped.
    return providesRowOverridesRepository(module);
  }

  public static LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory create(
      LayoutsDaggerModule module) {
    return new LayoutsDaggerModule_ProvidesRowOverridesRepositoryFactory(module);
  }

  public static RowOverridesRepository providesRowOverridesRepository(LayoutsDaggerModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRowOverridesRepository());
  }
}
