/*
 * Supplies a MenuNodeTracker from the module's no-argument providesMenuNodeTracker; the factory
 * has no other dependencies.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.selection.engine.MenuNodeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDaggerModule_ProvidesMenuNodeTrackerFactory implements Factory<MenuNodeTracker> {
  private final TicketDaggerModule module;

  public TicketDaggerModule_ProvidesMenuNodeTrackerFactory(TicketDaggerModule module) {
    this.module = module;
  }

  @Override
  public MenuNodeTracker get() {
    // With no providers to resolve, each call goes straight to the module. Whether successive
    // calls share one tracker is up to the module method.
    return providesMenuNodeTracker(module);
  }

  public static TicketDaggerModule_ProvidesMenuNodeTrackerFactory create(TicketDaggerModule module) {
    return new TicketDaggerModule_ProvidesMenuNodeTrackerFactory(module);
  }

  public static MenuNodeTracker providesMenuNodeTracker(TicketDaggerModule module) {
    // A null tracker from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesMenuNodeTracker());
  }
}
