/*
 * Dagger factory for RiderPaymentIconProvider: get() pulls a BaseAssetProvider from the stored
 * Provider and passes it to newInstance, which calls the constructor.
 */
package com.cynenix.rider.payment;

import com.cynenix.rider.configuration.BaseAssetProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a new RiderPaymentIconProvider over a freshly requested asset provider.
 */
public final class RiderPaymentIconProvider_Factory implements Factory<RiderPaymentIconProvider> {
  private final Provider<BaseAssetProvider> baseAssetProvider;

  public RiderPaymentIconProvider_Factory(Provider<BaseAssetProvider> baseAssetProvider) {
    this.baseAssetProvider = baseAssetProvider;
  }

  @Override
  public RiderPaymentIconProvider get() {
    // The asset provider is requested on each call, so two results share one only if its binding
    // is scoped.
    return newInstance(baseAssetProvider.get());
  }

  public static RiderPaymentIconProvider_Factory create(
      Provider<BaseAssetProvider> baseAssetProvider) {
    return new RiderPaymentIconProvider_Factory(baseAssetProvider);
  }

  public static RiderPaymentIconProvider newInstance(BaseAssetProvider baseAssetProvider) {
    return new RiderPaymentIconProvider(baseAssetProvider);
  }
}
