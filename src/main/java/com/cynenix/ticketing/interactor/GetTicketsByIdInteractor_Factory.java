/*
 * Dagger factory that supplies GetTicketsByIdInteractor instances built around a TicketRepository
 * from the injected provider.
 */
package com.cynenix.ticketing.interactor;

import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketsByIdInteractor_Factory implements Factory<GetTicketsByIdInteractor> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetTicketsByIdInteractor_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetTicketsByIdInteractor get() {
    // The provider lookup happens anew on each get(), and the interactor is never cached here.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetTicketsByIdInteractor_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetTicketsByIdInteractor_Factory(ticketRepositoryProvider);
  }

  /**
   * Builds the interactor straight from a given repository, without any provider.
   */
  public static GetTicketsByIdInteractor newInstance(TicketRepository ticketRepository) {
    return new GetTicketsByIdInteractor(ticketRepository);
  }
}
