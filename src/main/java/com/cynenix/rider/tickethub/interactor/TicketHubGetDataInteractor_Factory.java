/*
 * Lets Dagger create TicketHubGetDataInteractor. Six providers are held, one per constructor
 * argument. get() resolves every one of them and passes the values to newInstance. create is the
 * static entry the component uses to build the factory, and newInstance builds an interactor from
 * values a caller already holds. The six argument types all differ, so an argument in the wrong
 * position fails to compile.
 */
package com.cynenix.rider.tickethub.interactor;

import android.content.Context;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new TicketHubGetDataInteractor on every get(); the providers are resolved in constructor order.
 */
public final class TicketHubGetDataInteractor_Factory implements Factory<TicketHubGetDataInteractor> {
  /**
   * Providers are only queried inside get(), so none of the repositories is resolved until an
   * interactor is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  /**
   * Stores the providers unchanged; nothing is resolved here.
   */
  public TicketHubGetDataInteractor_Factory(Provider<Context> contextProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    this.contextProvider = contextProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
  }

  /**
   * Every call creates a new interactor. Whether its repositories are shared instances depends on
   * how each provider is scoped.
   */
  @Override
  public TicketHubGetDataInteractor get() {
    return newInstance(contextProvider.get(), orderHistoryRepositoryProvider.get(), catalogRepositoryProvider.get(), ticketRepositoryProvider.get(), turndownManagerProvider.get(), ticketDataLookupProvider.get());
  }

  /**
   * Static entry used to build the factory.
   */
  public static TicketHubGetDataInteractor_Factory create(Provider<Context> contextProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    return new TicketHubGetDataInteractor_Factory(contextProvider, orderHistoryRepositoryProvider, catalogRepositoryProvider, ticketRepositoryProvider, turndownManagerProvider, ticketDataLookupProvider);
  }

  /**
   * The argument order matches the interactor's constructor: context, order history, catalog,
   * tickets, turndown manager, ticket data lookup.
   */
  public static TicketHubGetDataInteractor newInstance(Context context,
      OrderHistoryRepository orderHistoryRepository,
      CatalogRepository catalogRepository,
      TicketRepository ticketRepository,
      TurndownManager turndownManager,
      TicketDataLookup ticketDataLookup) {
    return new TicketHubGetDataInteractor(context, orderHistoryRepository, catalogRepository, ticketRepository, turndownManager, ticketDataLookup);
  }
}
