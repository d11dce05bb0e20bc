/*
 * Supplies an okhttp3 Interceptor built from a NetworkStatusProvider: get resolves that dependency
 * through its javax Provider and passes it to the module's
 * providesNetworkConnectionInterceptor$rider_release method. Nothing is kept between calls, so
 * each get repeats the lookup and the module call.
 */
package com.cynenix.rider.di.app;

import com.cynenix.NetworkStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RiderNetworkBindingDaggerModule_ProvidesNetworkConnectionInterceptor$rider_releaseFactory implements Factory<Interceptor> {
  private final RiderNetworkBindingDaggerModule module;

  /**
   * A javax.inject Provider wrapping NetworkStatusProvider, not the status provider itself; the
   * value passed to the module is the result of calling get on it.
   */
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  public RiderNetworkBindingDaggerModule_ProvidesNetworkConnectionInterceptor$rider_releaseFactory(RiderNetworkBindingDaggerModule module,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public Interceptor get() {
    return providesNetworkConnectionInterceptor$rider_release(module, networkStatusProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvidesNetworkConnectionInterceptor$rider_releaseFactory create(RiderNetworkBindingDaggerModule module,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new RiderNetworkBindingDaggerModule_ProvidesNetworkConnectionInterceptor$rider_releaseFactory(module, networkStatusProvider);
  }

  public static Interceptor providesNetworkConnectionInterceptor$rider_release(
      RiderNetworkBindingDaggerModule instance, NetworkStatusProvider networkStatusProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesNetworkConnectionInterceptor$rider_release(networkStatusProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
