/*
 * Builds an OrderHistoryRepository by resolving a DAO, an OrderService and a GraphQLErrorHandler
 * from their providers and passing them to the module's provideOrderRepository. Dependencies are
 * pulled only inside get(), so constructing the factory touches none of them. The static
 * provideOrderRepository lets callers that already hold the three objects skip the providers.
 */
package com.cynenix.rider.tickethub.di;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.network.OrderService;
import com.cynenix.payment.persistence.OrderHistoryDao;
import com.cynenix.payment.repository.OrderHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryDaggerModule_ProvideOrderRepositoryFactory implements Factory<OrderHistoryRepository> {
  private final OrderHistoryDaggerModule module;

  private final Provider<OrderHistoryDao> orderHistoryDaoProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public OrderHistoryDaggerModule_ProvideOrderRepositoryFactory(OrderHistoryDaggerModule module,
      Provider<OrderHistoryDao> orderHistoryDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.orderHistoryDaoProvider = orderHistoryDaoProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // Java evaluates arguments left to right, so the DAO provider is asked first, then the
    // service, then the error handler; if an earlier provider throws, the later ones are never
    // asked.
    return provideOrderRepository(module, orderHistoryDaoProvider.get(), orderServiceProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static OrderHistoryDaggerModule_ProvideOrderRepositoryFactory create(
      OrderHistoryDaggerModule module, Provider<OrderHistoryDao> orderHistoryDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new OrderHistoryDaggerModule_ProvideOrderRepositoryFactory(module, orderHistoryDaoProvider, orderServiceProvider, graphQLErrorHandlerProvider);
  }

  public static OrderHistoryRepository provideOrderRepository(OrderHistoryDaggerModule instance,
      OrderHistoryDao orderHistoryDao, OrderService orderService,
      GraphQLErrorHandler errorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(orderHistoryDao, orderService, errorHandler));
  }
}
