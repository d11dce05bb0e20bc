/*
 * Produces an okhttp3 Interceptor by calling the module's no-argument
 * providesLoggingInterceptor$rider_release method, so the factory depends only on the module
 * instance it is given.
 */
package com.cynenix.rider.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RiderNetworkBindingDaggerModule_ProvidesLoggingInterceptor$rider_releaseFactory implements Factory<Interceptor> {
  private final RiderNetworkBindingDaggerModule module;

  public RiderNetworkBindingDaggerModule_ProvidesLoggingInterceptor$rider_releaseFactory(RiderNetworkBindingDaggerModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Delegates to the static helper so the null check runs on every call, and no instance is kept
    // between calls.
    return providesLoggingInterceptor$rider_release(module);
  }

  public static RiderNetworkBindingDaggerModule_ProvidesLoggingInterceptor$rider_releaseFactory create(
      RiderNetworkBindingDaggerModule module) {
    return new RiderNetworkBindingDaggerModule_ProvidesLoggingInterceptor$rider_releaseFactory(module);
  }

  public static Interceptor providesLoggingInterceptor$rider_release(
      RiderNetworkBindingDaggerModule instance) {
    // A null return causes NullPointerException here.
    return Preconditions.checkNotNull(instance.providesLoggingInterceptor$rider_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
