/*
 * Assembles DefaultTicketRepository from the widest set of dependencies in this package. These are
 * the authenticated agency metadata service, the ticket and catalog DAOs, the edit and action
 * repositories, the state manager, the location manager, the activation engine, the GraphQL error
 * handler and a grace period in seconds. Ten providers are held as fields, and none is touched
 * until get(), which resolves them in field order and hands the values to newInstance. newInstance
 * forwards them to the repository constructor in that same order, so the constructor, create and
 * newInstance parameter lists must stay aligned.
 */
package com.cynenix.ticketing.repository;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.state.TicketActivationEngine;
import com.cynenix.ticketing.state.TicketStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTicketRepository_Factory implements Factory<DefaultTicketRepository> {
  private final Provider<AuthAgencyMetadataService> agencyMetadataServiceProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<TicketEditRepository> ticketEditRepositoryProvider;

  private final Provider<TicketStateManager> ticketStateManagerProvider;

  private final Provider<TicketActionRepository> ticketActionRepositoryProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  private final Provider<TicketActivationEngine> ticketActivationEngineProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  /**
   * Supplies a boxed Long that newInstance takes as a primitive long. A provider returning null
   * would make the unboxing in get() throw NullPointerException before the repository is built.
   */
  private final Provider<Long> gracePeriodInSecondsProvider;

  public DefaultTicketRepository_Factory(
      Provider<AuthAgencyMetadataService> agencyMetadataServiceProvider,
      Provider<TicketDao> ticketDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<TicketEditRepository> ticketEditRepositoryProvider,
      Provider<TicketStateManager> ticketStateManagerProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<TicketActivationEngine> ticketActivationEngineProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider,
      Provider<Long> gracePeriodInSecondsProvider) {
    this.agencyMetadataServiceProvider = agencyMetadataServiceProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.ticketEditRepositoryProvider = ticketEditRepositoryProvider;
    this.ticketStateManagerProvider = ticketStateManagerProvider;
    this.ticketActionRepositoryProvider = ticketActionRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.ticketActivationEngineProvider = ticketActivationEngineProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
    this.gracePeriodInSecondsProvider = gracePeriodInSecondsProvider;
  }

  @Override
  public DefaultTicketRepository get() {
    // All ten providers are asked on every call, with arguments evaluated left to right, so an
    // exception from one provider leaves the later ones unrequested. The result is a fresh
    // repository each time; whether the dependencies inside it are shared depends on their own
    // bindings. For example, a grace period provider returning 30L yields gracePeriodInSeconds =
    // 30 after unboxing.
    return newInstance(agencyMetadataServiceProvider.get(), ticketDaoProvider.get(), catalogDaoProvider.get(), ticketEditRepositoryProvider.get(), ticketStateManagerProvider.get(), ticketActionRepositoryProvider.get(), locationManagerProvider.get(), ticketActivationEngineProvider.get(), graphQLErrorHandlerProvider.get(), gracePeriodInSecondsProvider.get());
  }

  /**
   * Wraps the providers only; no dependency is created here.
   */
  public static DefaultTicketRepository_Factory create(
      Provider<AuthAgencyMetadataService> agencyMetadataServiceProvider,
      Provider<TicketDao> ticketDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<TicketEditRepository> ticketEditRepositoryProvider,
      Provider<TicketStateManager> ticketStateManagerProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<TicketActivationEngine> ticketActivationEngineProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider,
      Provider<Long> gracePeriodInSecondsProvider) {
    return new DefaultTicketRepository_Factory(agencyMetadataServiceProvider, ticketDaoProvider, catalogDaoProvider, ticketEditRepositoryProvider, ticketStateManagerProvider, ticketActionRepositoryProvider, locationManagerProvider, ticketActivationEngineProvider, graphQLErrorHandlerProvider, gracePeriodInSecondsProvider);
  }

  /**
   * Callers that already hold every dependency can use this directly and bypass the providers; the
   * grace period must be supplied as a plain long.
   */
  public static DefaultTicketRepository newInstance(
      AuthAgencyMetadataService agencyMetadataService, TicketDao ticketDao, CatalogDao catalogDao,
      TicketEditRepository ticketEditRepository, TicketStateManager ticketStateManager,
      TicketActionRepository ticketActionRepository, CynenixLocationManager locationManager,
      TicketActivationEngine ticketActivationEngine, GraphQLErrorHandler graphQLErrorHandler,
      long gracePeriodInSeconds) {
    return new DefaultTicketRepository(agencyMetadataService, ticketDao, catalogDao, ticketEditRepository, ticketStateManager, ticketActionRepository, locationManager, ticketActivationEngine, graphQLErrorHandler, gracePeriodInSeconds);
  }
}
