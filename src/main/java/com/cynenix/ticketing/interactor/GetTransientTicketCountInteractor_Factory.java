/*
 * Dagger factory for GetTransientTicketCountInteractor, which reads its TicketRepository from the
 * provider each time an instance is requested.
 */
package com.cynenix.ticketing.interactor;

import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransientTicketCountInteractor_Factory implements Factory<GetTransientTicketCountInteractor> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetTransientTicketCountInteractor_Factory(
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetTransientTicketCountInteractor get() {
    // A new interactor comes back on every call, and any sharing of the repository is decided by
    // the provider's binding.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetTransientTicketCountInteractor_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetTransientTicketCountInteractor_Factory(ticketRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a repository and have no provider.
   */
  public static GetTransientTicketCountInteractor newInstance(TicketRepository ticketRepository) {
    return new GetTransientTicketCountInteractor(ticketRepository);
  }
}
