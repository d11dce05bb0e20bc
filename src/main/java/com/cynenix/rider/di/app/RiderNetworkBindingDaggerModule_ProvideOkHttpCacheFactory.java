/*
 * Creates an okhttp3 Cache by handing an Application to
 * RiderNetworkBindingDaggerModule.provideOkHttpCache. The Application is fetched from
 * applicationProvider each time get() is called. Each call asks the module for a Cache again, so
 * reuse of one Cache depends on scoping outside this class.
 */
package com.cynenix.rider.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final RiderNetworkBindingDaggerModule module;

  private final Provider<Application> applicationProvider;

  public RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory(
      RiderNetworkBindingDaggerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Both the Application lookup and the module call happen per invocation rather than at
    // construction.
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory create(
      RiderNetworkBindingDaggerModule module, Provider<Application> applicationProvider) {
    return new RiderNetworkBindingDaggerModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideOkHttpCache(RiderNetworkBindingDaggerModule module,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // Cache.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpCache(application));
  }
}
