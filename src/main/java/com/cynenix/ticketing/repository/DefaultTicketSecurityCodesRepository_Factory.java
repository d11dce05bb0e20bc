/*
 * Builds DefaultTicketSecurityCodesRepository from the security codes DAO, the no-auth agency
 * metadata service and the GraphQL error handler. Providers are stored at construction and
 * resolved in that order by get(), which delegates to newInstance and through it to the repository
 * constructor.
 */
package com.cynenix.ticketing.repository;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTicketSecurityCodesRepository_Factory implements Factory<DefaultTicketSecurityCodesRepository> {
  private final Provider<TicketSecurityCodesDao> ticketSecurityCodesDaoProvider;

  /**
   * Holds the NoAuthAgencyMetadataService provider under the ticketService name; newInstance and
   * the repository constructor receive it as their second argument.
   */
  private final Provider<NoAuthAgencyMetadataService> ticketServiceProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public DefaultTicketSecurityCodesRepository_Factory(
      Provider<TicketSecurityCodesDao> ticketSecurityCodesDaoProvider,
      Provider<NoAuthAgencyMetadataService> ticketServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.ticketSecurityCodesDaoProvider = ticketSecurityCodesDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public DefaultTicketSecurityCodesRepository get() {
    // Resolves all three providers on every call without caching. An exception in the DAO provider
    // prevents the other two from being requested.
    return newInstance(ticketSecurityCodesDaoProvider.get(), ticketServiceProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static DefaultTicketSecurityCodesRepository_Factory create(
      Provider<TicketSecurityCodesDao> ticketSecurityCodesDaoProvider,
      Provider<NoAuthAgencyMetadataService> ticketServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    // Equivalent to the public constructor; the providers stay unresolved.
    return new DefaultTicketSecurityCodesRepository_Factory(ticketSecurityCodesDaoProvider, ticketServiceProvider, graphQLErrorHandlerProvider);
  }

  public static DefaultTicketSecurityCodesRepository newInstance(
      TicketSecurityCodesDao ticketSecurityCodesDao,
      NoAuthAgencyMetadataService ticketService, GraphQLErrorHandler graphQLErrorHandler) {
    return new DefaultTicketSecurityCodesRepository(ticketSecurityCodesDao, ticketService, graphQLErrorHandler);
  }
}
