/*
 * Supplies the TicketRepository binding by taking a DefaultTicketRepository from its provider and
 * passing it through the module's provideTicketRepository. Callers get the TicketRepository
 * interface type, while the concrete class comes from elsewhere.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.repository.DefaultTicketRepository;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideTicketRepositoryFactory implements Factory<TicketRepository> {
  private final TicketDaggerModule module;

  private final Provider<DefaultTicketRepository> defaultTicketRepositoryProvider;

  public TicketDaggerModule_ProvideTicketRepositoryFactory(TicketDaggerModule module,
      Provider<DefaultTicketRepository> defaultTicketRepositoryProvider) {
    this.module = module;
    this.defaultTicketRepositoryProvider = defaultTicketRepositoryProvider;
  }

  @Override
  public TicketRepository get() {
    // The DefaultTicketRepository provider is asked again on every call; this class keeps no copy.
    return provideTicketRepository(module, defaultTicketRepositoryProvider.get());
  }

  public static TicketDaggerModule_ProvideTicketRepositoryFactory create(TicketDaggerModule module,
      Provider<DefaultTicketRepository> defaultTicketRepositoryProvider) {
    return new TicketDaggerModule_ProvideTicketRepositoryFactory(module, defaultTicketRepositoryProvider);
  }

  public static TicketRepository provideTicketRepository(TicketDaggerModule module,
      DefaultTicketRepository defaultTicketRepository) {
    // If the module returns null, a NullPointerException is thrown here, so a null repository
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.provideTicketRepository(defaultTicketRepository));
  }
}
