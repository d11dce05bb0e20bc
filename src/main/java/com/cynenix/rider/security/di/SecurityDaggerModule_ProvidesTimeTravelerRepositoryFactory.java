/*
 * Produces a TimeTravelerRepository by combining a PhoneHomeRepository and a TicketEditRepository
 * through SecurityDaggerModule. Because PhoneHomeRepository comes from a provider, a get() here
 * may in turn run the PhoneHomeRepository factory, which resolves a Context and an
 * EncryptionModule first.
 */
package com.cynenix.rider.security.di;

import com.cynenix.PhoneHomeRepository;
import com.cynenix.rider.security.repository.TimeTravelerRepository;
import com.cynenix.ticketing.repository.TicketEditRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory
    implements Factory<TimeTravelerRepository> {
  /**
   * The module instance whose provides method does the actual construction; the same reference is
   * reused on every get().
   */
  private final SecurityDaggerModule module;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;
  private final Provider<TicketEditRepository> ticketEditRepositoryProvider;

  public SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory(
      SecurityDaggerModule module,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<TicketEditRepository> ticketEditRepositoryProvider) {
    this.module = module;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
    this.ticketEditRepositoryProvider = ticketEditRepositoryProvider;
  }

  @Override
  public TimeTravelerRepository get() {
    // Both providers are queried only when get() runs, phone-home first, so an exception from
    // either surfaces here rather than when the factory is constructed.
    return providesTimeTravelerRepository(
        module,
        this.phoneHomeRepositoryProvider.get(),
        this.ticketEditRepositoryProvider.get());
  }

  public static SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory create(
      SecurityDaggerModule module,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<TicketEditRepository> ticketEditRepositoryProvider) {
    return new SecurityDaggerModule_ProvidesTimeTravelerRepositoryFactory(
        module, phoneHomeRepositoryProvider, ticketEditRepositoryProvider);
  }

  public static TimeTravelerRepository providesTimeTravelerRepository(
      SecurityDaggerModule instance,
      PhoneHomeRepository phoneHomeRepository,
      TicketEditRepository ticketEditRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesTimeTravelerRepository(phoneHomeRepository, ticketEditRepository));
  }
}
