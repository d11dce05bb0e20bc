/*
 * Creates a TicketAnimationRepository from a TicketAnimationDao, a NoAuthAgencyMetadataService and
 * a GraphQLErrorHandler. get() resolves the three providers and passes the values to the static
 * provideTicketAnimationRepository, which forwards them to the ticket module and throws
 * NullPointerException on a null result. Unlike the ticket action repository factory, it takes the
 * no-auth metadata service, the type TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory
 * produces, and no AppIdManager.
 */
package com.cynenix.rider.di;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.TicketAnimationDao;
import com.cynenix.ticketing.repository.TicketAnimationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideTicketAnimationRepositoryFactory
    implements Factory<TicketAnimationRepository> {
  private final TicketDaggerModule module;
  private final Provider<TicketAnimationDao> ticketAnimationDaoProvider;
  /**
   * Resolved only at get() time, not when the factory is constructed.
   */
  private final Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider;
  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public TicketDaggerModule_ProvideTicketAnimationRepositoryFactory(TicketDaggerModule module,
      Provider<TicketAnimationDao> ticketAnimationDaoProvider,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.ticketAnimationDaoProvider = ticketAnimationDaoProvider;
    this.noAuthAgencyMetadataServiceProvider = noAuthAgencyMetadataServiceProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public TicketAnimationRepository get() {
    // Providers are asked in order DAO, metadata service, error handler; an exception from any of
    // them ends the call before the module runs.
    return provideTicketAnimationRepository(module, ticketAnimationDaoProvider.get(), noAuthAgencyMetadataServiceProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static TicketDaggerModule_ProvideTicketAnimationRepositoryFactory create(
      TicketDaggerModule module, Provider<TicketAnimationDao> ticketAnimationDaoProvider,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new TicketDaggerModule_ProvideTicketAnimationRepositoryFactory(module, ticketAnimationDaoProvider, noAuthAgencyMetadataServiceProvider, graphQLErrorHandlerProvider);
  }

  public static TicketAnimationRepository provideTicketAnimationRepository(TicketDaggerModule module,
      TicketAnimationDao ticketAnimationDao,
      NoAuthAgencyMetadataService noAuthAgencyMetadataService,
      GraphQLErrorHandler graphQLErrorHandler) {
    // Each get() reaches this line, so a new repository is made whenever the module method makes
    // one; nothing here keeps an instance.
    return Preconditions.checkNotNullFromProvides(module.provideTicketAnimationRepository(ticketAnimationDao, noAuthAgencyMetadataService, graphQLErrorHandler));
  }
}
