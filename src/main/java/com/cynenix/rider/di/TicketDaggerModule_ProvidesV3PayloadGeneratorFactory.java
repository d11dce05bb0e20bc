/*
 * Each get() resolves the AppIdManager provider and then the CynenixLocationManager provider, and
 * passes both to the module's providesV3PayloadGenerator. The location manager type is the one the
 * location manager factory in this package produces from a Context. The returned generator is the
 * V3 input to TicketPayloadFactory.
 */
package com.cynenix.rider.di;

import com.cynenix.AppIdManager;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.payload.v3.V3TicketPayloadGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies V3TicketPayloadGenerator, which the module builds from the AppIdManager and the
 * CynenixLocationManager.
 */
public final class TicketDaggerModule_ProvidesV3PayloadGeneratorFactory implements Factory<V3TicketPayloadGenerator> {
  private final TicketDaggerModule module;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  public TicketDaggerModule_ProvidesV3PayloadGeneratorFactory(TicketDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<CynenixLocationManager> locationManagerProvider) {
    this.module = module;
    this.appIdManagerProvider = appIdManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public V3TicketPayloadGenerator get() {
    // Left-to-right evaluation fixes the order: AppIdManager first, then the location manager. If
    // either throws, the module is not called.
    return providesV3PayloadGenerator(module, appIdManagerProvider.get(), locationManagerProvider.get());
  }

  public static TicketDaggerModule_ProvidesV3PayloadGeneratorFactory create(
      TicketDaggerModule module, Provider<AppIdManager> appIdManagerProvider,
      Provider<CynenixLocationManager> locationManagerProvider) {
    return new TicketDaggerModule_ProvidesV3PayloadGeneratorFactory(module, appIdManagerProvider, locationManagerProvider);
  }

  public static V3TicketPayloadGenerator providesV3PayloadGenerator(TicketDaggerModule module,
      AppIdManager appIdManager, CynenixLocationManager locationManager) {
    // A null result from the module throws NullPointerException, so consumers of the V3 generator
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesV3PayloadGenerator(appIdManager, locationManager));
  }
}
