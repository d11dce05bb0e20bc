/*
 * Produces the TicketSecurityCodesRepository from three inputs: the security-codes DAO, a no-auth
 * agency metadata service and a GraphQL error handler. Each get() resolves all three providers in
 * that order, hands them to the module's provideTicketSecurityCodeRepository and checks the result
 * for null before returning it. The simplified payload generator factory in this package takes
 * this repository type as its only input.
 */
package com.cynenix.rider.di;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory implements Factory<TicketSecurityCodesRepository> {
  private final TicketDaggerModule module;

  private final Provider<TicketSecurityCodesDao> ticketSecurityCodesDaoProvider;

  private final Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory(TicketDaggerModule module,
      Provider<TicketSecurityCodesDao> ticketSecurityCodesDaoProvider,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.ticketSecurityCodesDaoProvider = ticketSecurityCodesDaoProvider;
    this.noAuthAgencyMetadataServiceProvider = noAuthAgencyMetadataServiceProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  /**
   * Dependencies resolve left to right: DAO, metadata service, then error handler. If any provider
   * throws, the exception propagates and the module method is never reached.
   */
  @Override
  public TicketSecurityCodesRepository get() {
    return provideTicketSecurityCodeRepository(module, ticketSecurityCodesDaoProvider.get(), noAuthAgencyMetadataServiceProvider.get(), graphQLErrorHandlerProvider.get());
  }

  /**
   * Same as the constructor; the three providers are stored and not called.
   */
  public static TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory create(
      TicketDaggerModule module,
      Provider<TicketSecurityCodesDao> ticketSecurityCodesDaoProvider,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new TicketDaggerModule_ProvideTicketSecurityCodeRepositoryFactory(module, ticketSecurityCodesDaoProvider, noAuthAgencyMetadataServiceProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Static form for callers that already hold the three dependencies. It passes them on unchanged
   * and throws NullPointerException on a null result.
   */
  public static TicketSecurityCodesRepository provideTicketSecurityCodeRepository(
      TicketDaggerModule module, TicketSecurityCodesDao ticketSecurityCodesDao,
      NoAuthAgencyMetadataService noAuthAgencyMetadataService,
      GraphQLErrorHandler graphQLErrorHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideTicketSecurityCodeRepository(ticketSecurityCodesDao, noAuthAgencyMetadataService, graphQLErrorHandler));
  }
}
