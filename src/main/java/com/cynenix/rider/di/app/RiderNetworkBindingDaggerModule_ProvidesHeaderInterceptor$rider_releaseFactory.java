/*
 * Produces an okhttp3 Interceptor from an AppIdManager: get resolves the manager through its
 * provider and passes it to the module's providesHeaderInterceptor$rider_release method. The
 * factory stores only the module and the provider, so each get call repeats both steps and returns
 * whatever the module builds.
 */
package com.cynenix.rider.di.app;

import com.cynenix.AppIdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RiderNetworkBindingDaggerModule_ProvidesHeaderInterceptor$rider_releaseFactory implements Factory<Interceptor> {
  private final RiderNetworkBindingDaggerModule module;

  private final Provider<AppIdManager> appIdManagerProvider;

  public RiderNetworkBindingDaggerModule_ProvidesHeaderInterceptor$rider_releaseFactory(RiderNetworkBindingDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider) {
    this.module = module;
    this.appIdManagerProvider = appIdManagerProvider;
  }

  @Override
  public Interceptor get() {
    // The manager is looked up on every call and never stored in a field.
    return providesHeaderInterceptor$rider_release(module, appIdManagerProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvidesHeaderInterceptor$rider_releaseFactory create(RiderNetworkBindingDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider) {
    return new RiderNetworkBindingDaggerModule_ProvidesHeaderInterceptor$rider_releaseFactory(module, appIdManagerProvider);
  }

  public static Interceptor providesHeaderInterceptor$rider_release(
      RiderNetworkBindingDaggerModule instance, AppIdManager appIdManager) {
    // Rejects a null interceptor with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesHeaderInterceptor$rider_release(appIdManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
