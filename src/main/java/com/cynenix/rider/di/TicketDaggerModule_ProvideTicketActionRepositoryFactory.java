/*
 * Assembles a TicketActionRepository from an AuthAgencyMetadataService, a TicketActionDao, an
 * AppIdManager and a GraphQLErrorHandler. The constructor and create() store one provider per
 * input plus the module; get() resolves all four and passes them to the static
 * provideTicketActionRepository, which calls the module and rejects a null result with
 * NullPointerException.
 */
package com.cynenix.rider.di;

import com.cynenix.AppIdManager;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.TicketActionDao;
import com.cynenix.ticketing.repository.TicketActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideTicketActionRepositoryFactory
    implements Factory<TicketActionRepository> {
  private final TicketDaggerModule module;
  /**
   * Holds the authenticated metadata service, distinct in type from the
   * NoAuthAgencyMetadataService used by the animation repository factory.
   */
  private final Provider<AuthAgencyMetadataService> agencyMetadataServiceProvider;
  private final Provider<TicketActionDao> ticketActionDaoProvider;
  private final Provider<AppIdManager> appIdManagerProvider;
  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public TicketDaggerModule_ProvideTicketActionRepositoryFactory(TicketDaggerModule module,
      Provider<AuthAgencyMetadataService> agencyMetadataServiceProvider,
      Provider<TicketActionDao> ticketActionDaoProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.agencyMetadataServiceProvider = agencyMetadataServiceProvider;
    this.ticketActionDaoProvider = ticketActionDaoProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public TicketActionRepository get() {
    // Arguments are evaluated left to right, so providers are asked in field order: metadata
    // service, DAO, app id manager, error handler; if one throws, later ones are not asked and the
    // module is not called.
    return provideTicketActionRepository(module, agencyMetadataServiceProvider.get(), ticketActionDaoProvider.get(), appIdManagerProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static TicketDaggerModule_ProvideTicketActionRepositoryFactory create(
      TicketDaggerModule module,
      Provider<AuthAgencyMetadataService> agencyMetadataServiceProvider,
      Provider<TicketActionDao> ticketActionDaoProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new TicketDaggerModule_ProvideTicketActionRepositoryFactory(module, agencyMetadataServiceProvider, ticketActionDaoProvider, appIdManagerProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Callable directly with ready-made values, bypassing the providers; the module instance is
   * still required.
   */
  public static TicketActionRepository provideTicketActionRepository(TicketDaggerModule module,
      AuthAgencyMetadataService agencyMetadataService, TicketActionDao ticketActionDao,
      AppIdManager appIdManager, GraphQLErrorHandler graphQLErrorHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideTicketActionRepository(agencyMetadataService, ticketActionDao, appIdManager, graphQLErrorHandler));
  }
}
