/*
 * Supplies a String by calling TripUtilitiesDaggerModule.providesTripSearchRoomEntityName, with no
 * other inputs.
 */
package com.cynenix.rider.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory implements Factory<String> {
  private final TripUtilitiesDaggerModule module;

  public TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory(
      TripUtilitiesDaggerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module on every request; the factory stores no value.
    return providesTripSearchRoomEntityName(module);
  }

  public static TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory create(
      TripUtilitiesDaggerModule module) {
    return new TripUtilitiesDaggerModule_ProvidesTripSearchRoomEntityNameFactory(module);
  }

  public static String providesTripSearchRoomEntityName(TripUtilitiesDaggerModule instance) {
    // A null String from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTripSearchRoomEntityName());
  }
}
