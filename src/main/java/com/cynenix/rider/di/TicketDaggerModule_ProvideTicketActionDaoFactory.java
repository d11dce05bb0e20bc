/*
 * Builds a TicketActionDao from a TicketingSqliteHelper supplied by its provider, through the
 * ticket module's provideTicketActionDao method. The DAO it returns is the type that
 * TicketDaggerModule_ProvideTicketActionRepositoryFactory asks its ticketActionDaoProvider for.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.persistence.TicketActionDao;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideTicketActionDaoFactory
    implements Factory<TicketActionDao> {
  private final TicketDaggerModule module;
  private final Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider;

  public TicketDaggerModule_ProvideTicketActionDaoFactory(TicketDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider) {
    this.module = module;
    this.ticketingSqliteHelperProvider = ticketingSqliteHelperProvider;
  }

  @Override
  public TicketActionDao get() {
    // The helper is resolved on each get(), then handed to the static method, which forwards it to
    // the module.
    return provideTicketActionDao(module, ticketingSqliteHelperProvider.get());
  }

  public static TicketDaggerModule_ProvideTicketActionDaoFactory create(TicketDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider) {
    return new TicketDaggerModule_ProvideTicketActionDaoFactory(module, ticketingSqliteHelperProvider);
  }

  public static TicketActionDao provideTicketActionDao(TicketDaggerModule module,
      TicketingSqliteHelper helper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTicketActionDao(helper));
  }
}
