/*
 * The CynenixLocationManager this factory returns is the type the V3 payload generator factory in
 * this package needs as an input.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.ticketing.location.CynenixLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides CynenixLocationManager, which the module builds from a Context.
 */
public final class TicketDaggerModule_ProvidesLocationManagerFactory implements Factory<CynenixLocationManager> {
  private final TicketDaggerModule module;

  /**
   * Bound as a plain Context, which is passed on as is; this class does not narrow it to an
   * Application.
   */
  private final Provider<Context> contextProvider;

  public TicketDaggerModule_ProvidesLocationManagerFactory(TicketDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CynenixLocationManager get() {
    // Nothing is cached; each call asks the Context provider again and invokes the module again.
    return providesLocationManager(module, contextProvider.get());
  }

  public static TicketDaggerModule_ProvidesLocationManagerFactory create(TicketDaggerModule module,
      Provider<Context> contextProvider) {
    return new TicketDaggerModule_ProvidesLocationManagerFactory(module, contextProvider);
  }

  public static CynenixLocationManager providesLocationManager(TicketDaggerModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesLocationManager(context));
  }
}
