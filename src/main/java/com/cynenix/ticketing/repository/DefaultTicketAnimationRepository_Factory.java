/*
 * Constructs DefaultTicketAnimationRepository from three dependencies: the animation DAO, the
 * no-auth agency metadata service and the GraphQL error handler. The constructor only stores their
 * providers. get() resolves all three in declaration order and passes them to newInstance, which
 * calls the repository constructor. create and the public constructor are interchangeable ways to
 * obtain the factory.
 */
package com.cynenix.ticketing.repository;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.TicketAnimationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTicketAnimationRepository_Factory implements Factory<DefaultTicketAnimationRepository> {
  private final Provider<TicketAnimationDao> ticketAnimationDaoProvider;

  private final Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public DefaultTicketAnimationRepository_Factory(
      Provider<TicketAnimationDao> ticketAnimationDaoProvider,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.ticketAnimationDaoProvider = ticketAnimationDaoProvider;
    this.noAuthAgencyMetadataServiceProvider = noAuthAgencyMetadataServiceProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public DefaultTicketAnimationRepository get() {
    // Arguments are evaluated left to right, so an exception from the DAO provider stops the
    // service and error handler from being requested. Nothing is memoized, so each call builds a
    // new repository.
    return newInstance(ticketAnimationDaoProvider.get(), noAuthAgencyMetadataServiceProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static DefaultTicketAnimationRepository_Factory create(
      Provider<TicketAnimationDao> ticketAnimationDaoProvider,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new DefaultTicketAnimationRepository_Factory(ticketAnimationDaoProvider, noAuthAgencyMetadataServiceProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Parameter order matches the repository constructor, which it calls directly without any
   * provider.
   */
  public static DefaultTicketAnimationRepository newInstance(TicketAnimationDao ticketAnimationDao,
      NoAuthAgencyMetadataService noAuthAgencyMetadataService,
      GraphQLErrorHandler graphQLErrorHandler) {
    return new DefaultTicketAnimationRepository(ticketAnimationDao, noAuthAgencyMetadataService, graphQLErrorHandler);
  }
}
