/*
 * Produces an okhttp3 Interceptor from a PhoneHomeRepository: get resolves the repository through
 * its provider and hands it to the module's providesPhoneHomeUpdateInterceptor$rider_release
 * method. The static helper takes the module and repository directly, so callers holding both can
 * skip the factory and still get the same null check.
 */
package com.cynenix.rider.di.app;

import com.cynenix.PhoneHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RiderNetworkBindingDaggerModule_ProvidesPhoneHomeUpdateInterceptor$rider_releaseFactory implements Factory<Interceptor> {
  private final RiderNetworkBindingDaggerModule module;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  public RiderNetworkBindingDaggerModule_ProvidesPhoneHomeUpdateInterceptor$rider_releaseFactory(RiderNetworkBindingDaggerModule module,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    this.module = module;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // The repository is fetched on each call, so a provider that returns new instances gives each
    // interceptor its own repository.
    return providesPhoneHomeUpdateInterceptor$rider_release(module, phoneHomeRepositoryProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvidesPhoneHomeUpdateInterceptor$rider_releaseFactory create(
      RiderNetworkBindingDaggerModule module, Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    return new RiderNetworkBindingDaggerModule_ProvidesPhoneHomeUpdateInterceptor$rider_releaseFactory(module, phoneHomeRepositoryProvider);
  }

  public static Interceptor providesPhoneHomeUpdateInterceptor$rider_release(
      RiderNetworkBindingDaggerModule instance, PhoneHomeRepository phoneHomeRepository) {
    // A null interceptor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPhoneHomeUpdateInterceptor$rider_release(phoneHomeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
