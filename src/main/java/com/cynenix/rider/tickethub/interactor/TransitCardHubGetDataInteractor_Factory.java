/*
 * Creates TransitCardHubGetDataInteractor objects by pulling a Context, TicketRepository,
 * TurndownManager and TicketDataLookup from four providers and passing them to the interactor's
 * constructor. The providers are only stored when the factory is built. Resolution happens in
 * get(), so each call to get() builds a new interactor from whatever instances the providers
 * return at that moment.
 */
package com.cynenix.rider.tickethub.interactor;

import android.content.Context;

import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitCardHubGetDataInteractor_Factory implements Factory<TransitCardHubGetDataInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  public TransitCardHubGetDataInteractor_Factory(Provider<Context> contextProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    this.contextProvider = contextProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
  }

  @Override
  public TransitCardHubGetDataInteractor get() {
    // Providers are asked in parameter order, context first and ticketDataLookup last, because
    // Java evaluates call arguments left to right.
    return newInstance(contextProvider.get(), ticketRepositoryProvider.get(), turndownManagerProvider.get(), ticketDataLookupProvider.get());
  }

  public static TransitCardHubGetDataInteractor_Factory create(
      Provider<Context> contextProvider, Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider) {
    return new TransitCardHubGetDataInteractor_Factory(contextProvider, ticketRepositoryProvider, turndownManagerProvider, ticketDataLookupProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the interactor without a
   * factory or providers.
   */
  public static TransitCardHubGetDataInteractor newInstance(Context context,
      TicketRepository ticketRepository, TurndownManager turndownManager,
      TicketDataLookup ticketDataLookup) {
    return new TransitCardHubGetDataInteractor(context, ticketRepository, turndownManager, ticketDataLookup);
  }
}
