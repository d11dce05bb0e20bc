/*
 * Supplies PurchaseService instances by fetching a Retrofit from its provider and passing it to
 * the module's providePurchaseService method, then rejecting a null result. Callers can use get()
 * through the Factory interface, or call the static providePurchaseService when they already hold
 * a Retrofit.
 */
package com.cynenix.rider.purchase.di;

import com.cynenix.rider.purchase.network.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PurchaseDaggerModule_ProvidePurchaseServiceFactory implements Factory<PurchaseService> {
  private final PurchaseDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PurchaseDaggerModule_ProvidePurchaseServiceFactory(PurchaseDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseService get() {
    // Each get() repeats the Retrofit lookup and the module call; no result is kept.
    return providePurchaseService(module, retrofitProvider.get());
  }

  public static PurchaseDaggerModule_ProvidePurchaseServiceFactory create(
      PurchaseDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new PurchaseDaggerModule_ProvidePurchaseServiceFactory(module, retrofitProvider);
  }

  public static PurchaseService providePurchaseService(PurchaseDaggerModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providePurchaseService(retrofit));
  }
}
