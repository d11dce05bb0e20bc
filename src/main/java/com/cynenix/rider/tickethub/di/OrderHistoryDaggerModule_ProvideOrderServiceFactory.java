/*
 * Produces the OrderService by passing a Retrofit instance from retrofitProvider to the module's
 * provideOrderService, resolving Retrofit only when get() is called.
 */
package com.cynenix.rider.tickethub.di;

import com.cynenix.payment.network.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderHistoryDaggerModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final OrderHistoryDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderHistoryDaggerModule_ProvideOrderServiceFactory(OrderHistoryDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    // Each get() asks retrofitProvider again; whether the same Retrofit comes back depends on that
    // provider's binding.
    return provideOrderService(module, retrofitProvider.get());
  }

  public static OrderHistoryDaggerModule_ProvideOrderServiceFactory create(
      OrderHistoryDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderHistoryDaggerModule_ProvideOrderServiceFactory(module, retrofitProvider);
  }

  public static OrderService provideOrderService(OrderHistoryDaggerModule instance,
      Retrofit retrofit) {
    // A null OrderService from the module fails here with a NullPointerException rather than
    // reaching the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderService(retrofit));
  }
}
