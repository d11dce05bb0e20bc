/*
 * Dagger factory that produces a GetTicketAnimationForTicketInteractor, wiring in a
 * TicketAnimationRepository obtained from its provider.
 */
package com.cynenix.ticketing.interactor;

import com.cynenix.ticketing.repository.TicketAnimationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketAnimationForTicketInteractor_Factory implements Factory<GetTicketAnimationForTicketInteractor> {
  private final Provider<TicketAnimationRepository> ticketAnimationRepositoryProvider;

  public GetTicketAnimationForTicketInteractor_Factory(
      Provider<TicketAnimationRepository> ticketAnimationRepositoryProvider) {
    this.ticketAnimationRepositoryProvider = ticketAnimationRepositoryProvider;
  }

  @Override
  public GetTicketAnimationForTicketInteractor get() {
    // The repository is fetched from the provider when get() is called, not when the factory is
    // built, and each call yields a new interactor.
    return newInstance(ticketAnimationRepositoryProvider.get());
  }

  public static GetTicketAnimationForTicketInteractor_Factory create(
      Provider<TicketAnimationRepository> ticketAnimationRepositoryProvider) {
    return new GetTicketAnimationForTicketInteractor_Factory(ticketAnimationRepositoryProvider);
  }

  /**
   * Static entry point that constructs the interactor from a ready repository, so callers can skip
   * the provider entirely.
   */
  public static GetTicketAnimationForTicketInteractor newInstance(
      TicketAnimationRepository ticketAnimationRepository) {
    return new GetTicketAnimationForTicketInteractor(ticketAnimationRepository);
  }
}
