/*
 * Exposes a RiderPaymentConfigurationProvider under the broader PaymentConfigurationProvider type
 * by passing it through PaymentDaggerModule.providePaymentAssetProvider. The payment processor and
 * repository factories below depend on this PaymentConfigurationProvider binding.
 */
package com.cynenix.rider.di;

import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidePaymentAssetProviderFactory implements Factory<PaymentConfigurationProvider> {
  private final PaymentDaggerModule module;

  /**
   * Resolved on each get call; the concrete rider-specific object comes from this provider.
   */
  private final Provider<RiderPaymentConfigurationProvider> riderPaymentConfigurationProvider;

  public PaymentDaggerModule_ProvidePaymentAssetProviderFactory(PaymentDaggerModule module,
      Provider<RiderPaymentConfigurationProvider> riderPaymentConfigurationProvider) {
    this.module = module;
    this.riderPaymentConfigurationProvider = riderPaymentConfigurationProvider;
  }

  @Override
  public PaymentConfigurationProvider get() {
    return providePaymentAssetProvider(module, riderPaymentConfigurationProvider.get());
  }

  public static PaymentDaggerModule_ProvidePaymentAssetProviderFactory create(
      PaymentDaggerModule module,
      Provider<RiderPaymentConfigurationProvider> riderPaymentConfigurationProvider) {
    return new PaymentDaggerModule_ProvidePaymentAssetProviderFactory(module, riderPaymentConfigurationProvider);
  }

  /**
   * The method name mentions assets, but its result is the PaymentConfigurationProvider binding; a
   * null from the module throws a NullPointerException.
   */
  public static PaymentConfigurationProvider providePaymentAssetProvider(
      PaymentDaggerModule instance,
      RiderPaymentConfigurationProvider riderPaymentConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentAssetProvider(riderPaymentConfigurationProvider));
  }
}
