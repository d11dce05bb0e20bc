/*
 * Supplies a PaymentRepository built from an Android Context, a PaymentService, a PaymentsDao, a
 * PaymentConfigurationProvider and a GraphQLErrorHandler through
 * PaymentDaggerModule.providePaymentRepository. get resolves all five providers on each call and
 * passes them on in the same order; the static method performs the module call and turns a null
 * result into a NullPointerException. This repository is in turn an input of the payment processor
 * factory.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.network.PaymentService;
import com.cynenix.payment.persistence.PaymentsDao;
import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final PaymentDaggerModule module;

  /**
   * Each provider has a distinct type, so the compiler rejects a misordered argument here, unlike
   * the interceptor factories.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PaymentsDao> paymentsDaoProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public PaymentDaggerModule_ProvidePaymentRepositoryFactory(PaymentDaggerModule module,
      Provider<Context> contextProvider, Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentsDao> paymentsDaoProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.paymentsDaoProvider = paymentsDaoProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  /**
   * Fetches the PaymentService before the DAO, so a failure while building the service stops the
   * call before the DAO provider is touched.
   */
  @Override
  public PaymentRepository get() {
    return providePaymentRepository(module, contextProvider.get(), paymentServiceProvider.get(), paymentsDaoProvider.get(), paymentConfigurationProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static PaymentDaggerModule_ProvidePaymentRepositoryFactory create(
      PaymentDaggerModule module, Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentsDao> paymentsDaoProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new PaymentDaggerModule_ProvidePaymentRepositoryFactory(module, contextProvider, paymentServiceProvider, paymentsDaoProvider, paymentConfigurationProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Usable directly when all five inputs are already resolved.
   */
  public static PaymentRepository providePaymentRepository(PaymentDaggerModule instance,
      Context context, PaymentService paymentService, PaymentsDao paymentsDao,
      PaymentConfigurationProvider paymentConfigurationProvider,
      GraphQLErrorHandler graphQLErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(context, paymentService, paymentsDao, paymentConfigurationProvider, graphQLErrorHandler));
  }
}
