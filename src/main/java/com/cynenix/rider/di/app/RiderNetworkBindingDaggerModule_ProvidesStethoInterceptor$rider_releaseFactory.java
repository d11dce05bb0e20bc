/*
 * Produces an okhttp3 Interceptor by calling the module's no-argument
 * providesStethoInterceptor$rider_release method; the factory holds only the module and takes no
 * other dependencies.
 */
package com.cynenix.rider.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RiderNetworkBindingDaggerModule_ProvidesStethoInterceptor$rider_releaseFactory implements Factory<Interceptor> {
  private final RiderNetworkBindingDaggerModule module;

  public RiderNetworkBindingDaggerModule_ProvidesStethoInterceptor$rider_releaseFactory(RiderNetworkBindingDaggerModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each call goes back to the module, so whether the returned interceptor is shared is decided
    // by the module or by how this factory is scoped.
    return providesStethoInterceptor$rider_release(module);
  }

  public static RiderNetworkBindingDaggerModule_ProvidesStethoInterceptor$rider_releaseFactory create(
      RiderNetworkBindingDaggerModule module) {
    return new RiderNetworkBindingDaggerModule_ProvidesStethoInterceptor$rider_releaseFactory(module);
  }

  public static Interceptor providesStethoInterceptor$rider_release(
      RiderNetworkBindingDaggerModule instance) {
    // Null results raise NullPointerException.
    return Preconditions.checkNotNull(instance.providesStethoInterceptor$rider_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
