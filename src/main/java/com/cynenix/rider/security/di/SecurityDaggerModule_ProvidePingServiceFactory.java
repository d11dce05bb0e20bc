/*
 * Supplies PingService by fetching a Retrofit from its provider and handing it to the module's
 * providePingService method, then refusing a null result. The PingService it yields is the type
 * that the high-priority rules-engine factory in this package takes as a dependency.
 */
package com.cynenix.rider.security.di;

import com.cynenix.rider.security.PingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SecurityDaggerModule_ProvidePingServiceFactory implements Factory<PingService> {
  private final SecurityDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SecurityDaggerModule_ProvidePingServiceFactory(SecurityDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PingService get() {
    // Runs the lookup and the module call again on every invocation.
    return providePingService(module, retrofitProvider.get());
  }

  public static SecurityDaggerModule_ProvidePingServiceFactory create(SecurityDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SecurityDaggerModule_ProvidePingServiceFactory(module, retrofitProvider);
  }

  public static PingService providePingService(SecurityDaggerModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providePingService(retrofit));
  }
}
