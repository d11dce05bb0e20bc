/*
 * Builds an okhttp3 Interceptor by taking an MtsEncryptionModule from its provider and passing it
 * to the module's providesEncryptionInterceptor$rider_release method. The static create method and
 * the constructor store the same two references, and get does the work on each call without
 * keeping a result.
 */
package com.cynenix.rider.di.app;

import com.cynenix.encryption.MtsEncryptionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RiderNetworkBindingDaggerModule_ProvidesEncryptionInterceptor$rider_releaseFactory implements Factory<Interceptor> {
  private final RiderNetworkBindingDaggerModule module;

  private final Provider<MtsEncryptionModule> mtsEncryptionModuleProvider;

  public RiderNetworkBindingDaggerModule_ProvidesEncryptionInterceptor$rider_releaseFactory(RiderNetworkBindingDaggerModule module,
      Provider<MtsEncryptionModule> mtsEncryptionModuleProvider) {
    this.module = module;
    this.mtsEncryptionModuleProvider = mtsEncryptionModuleProvider;
  }

  @Override
  public Interceptor get() {
    // Each call asks mtsEncryptionModuleProvider for a value, so whether the same
    // MtsEncryptionModule is reused depends on that provider's binding.
    return providesEncryptionInterceptor$rider_release(module, mtsEncryptionModuleProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvidesEncryptionInterceptor$rider_releaseFactory create(RiderNetworkBindingDaggerModule module,
      Provider<MtsEncryptionModule> mtsEncryptionModuleProvider) {
    return new RiderNetworkBindingDaggerModule_ProvidesEncryptionInterceptor$rider_releaseFactory(module, mtsEncryptionModuleProvider);
  }

  public static Interceptor providesEncryptionInterceptor$rider_release(
      RiderNetworkBindingDaggerModule instance, MtsEncryptionModule mtsEncryptionModule) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesEncryptionInterceptor$rider_release(mtsEncryptionModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
