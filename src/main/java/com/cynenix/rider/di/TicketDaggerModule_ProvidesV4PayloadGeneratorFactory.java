/*
 * Supplies a V4TicketPayloadGenerator by handing an AppIdManager and a CynenixLocationManager to
 * TicketDaggerModule.providesV4PayloadGenerator. Each get() call pulls both dependencies from
 * their providers and passes them to the static helper, which calls the module and rejects a null
 * result. The only state is the module and the two providers, all set in the constructor.
 */
package com.cynenix.rider.di;

import com.cynenix.AppIdManager;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.payload.v4.V4TicketPayloadGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesV4PayloadGeneratorFactory implements Factory<V4TicketPayloadGenerator> {
  /**
   * Module whose provides method builds the generator; fixed for the factory's lifetime.
   */
  private final TicketDaggerModule module;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  public TicketDaggerModule_ProvidesV4PayloadGeneratorFactory(TicketDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<CynenixLocationManager> locationManagerProvider) {
    this.module = module;
    this.appIdManagerProvider = appIdManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public V4TicketPayloadGenerator get() {
    // Java evaluates arguments left to right, so the app id manager is resolved before the
    // location manager on every call.
    return providesV4PayloadGenerator(module, appIdManagerProvider.get(), locationManagerProvider.get());
  }

  public static TicketDaggerModule_ProvidesV4PayloadGeneratorFactory create(TicketDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<CynenixLocationManager> locationManagerProvider) {
    return new TicketDaggerModule_ProvidesV4PayloadGeneratorFactory(module, appIdManagerProvider, locationManagerProvider);
  }

  public static V4TicketPayloadGenerator providesV4PayloadGenerator(TicketDaggerModule instance,
      AppIdManager appIdManager, CynenixLocationManager cynenixLocationManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // generator reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesV4PayloadGenerator(appIdManager, cynenixLocationManager));
  }
}
