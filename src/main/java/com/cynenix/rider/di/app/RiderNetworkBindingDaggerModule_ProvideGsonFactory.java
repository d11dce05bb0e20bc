/*
 * Supplies the Gson returned by RiderNetworkBindingDaggerModule.provideGson, a method with no
 * inputs. Each get() calls it again, and a null result triggers a NullPointerException.
 */
package com.cynenix.rider.di.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderNetworkBindingDaggerModule_ProvideGsonFactory implements Factory<Gson> {
  private final RiderNetworkBindingDaggerModule module;

  public RiderNetworkBindingDaggerModule_ProvideGsonFactory(RiderNetworkBindingDaggerModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RiderNetworkBindingDaggerModule_ProvideGsonFactory create(
      RiderNetworkBindingDaggerModule module) {
    return new RiderNetworkBindingDaggerModule_ProvideGsonFactory(module);
  }

  /**
   * Static form for callers that already hold the network module.
   */
  public static Gson provideGson(RiderNetworkBindingDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
