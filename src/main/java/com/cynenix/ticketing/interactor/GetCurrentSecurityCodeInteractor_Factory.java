/*
 * Dagger factory that builds a GetCurrentSecurityCodeInteractor from a
 * TicketSecurityCodesRepository taken from the injected provider.
 */
package com.cynenix.ticketing.interactor;

import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentSecurityCodeInteractor_Factory implements Factory<GetCurrentSecurityCodeInteractor> {
  private final Provider<TicketSecurityCodesRepository> ticketCodesRepositoryProvider;

  public GetCurrentSecurityCodeInteractor_Factory(
      Provider<TicketSecurityCodesRepository> ticketCodesRepositoryProvider) {
    this.ticketCodesRepositoryProvider = ticketCodesRepositoryProvider;
  }

  @Override
  public GetCurrentSecurityCodeInteractor get() {
    // Each call makes a new interactor and asks the provider again, so whether the repository
    // instance is shared depends on how that provider is bound.
    return newInstance(ticketCodesRepositoryProvider.get());
  }

  public static GetCurrentSecurityCodeInteractor_Factory create(
      Provider<TicketSecurityCodesRepository> ticketCodesRepositoryProvider) {
    return new GetCurrentSecurityCodeInteractor_Factory(ticketCodesRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the interactor directly, without going through
   * a provider.
   */
  public static GetCurrentSecurityCodeInteractor newInstance(
      TicketSecurityCodesRepository ticketCodesRepository) {
    return new GetCurrentSecurityCodeInteractor(ticketCodesRepository);
  }
}
