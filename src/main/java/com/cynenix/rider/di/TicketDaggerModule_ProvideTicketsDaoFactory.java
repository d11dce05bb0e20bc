/*
 * Yields the TicketDao by passing the TicketingSqliteHelper from its provider to the module's
 * provideTicketsDao. The Amtrak VRE payload generator factory in this package takes the same
 * TicketDao type as one of its inputs.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideTicketsDaoFactory implements Factory<TicketDao> {
  private final TicketDaggerModule module;

  private final Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider;

  public TicketDaggerModule_ProvideTicketsDaoFactory(TicketDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider) {
    this.module = module;
    this.ticketingSqliteHelperProvider = ticketingSqliteHelperProvider;
  }

  @Override
  public TicketDao get() {
    // Nothing is cached here: each call asks the helper provider again and calls the module again.
    return provideTicketsDao(module, ticketingSqliteHelperProvider.get());
  }

  public static TicketDaggerModule_ProvideTicketsDaoFactory create(TicketDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider) {
    return new TicketDaggerModule_ProvideTicketsDaoFactory(module, ticketingSqliteHelperProvider);
  }

  public static TicketDao provideTicketsDao(TicketDaggerModule module,
      TicketingSqliteHelper ticketingSqliteHelper) {
    // If the module returns null, a NullPointerException is thrown instead of a null DAO being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideTicketsDao(ticketingSqliteHelper));
  }
}
