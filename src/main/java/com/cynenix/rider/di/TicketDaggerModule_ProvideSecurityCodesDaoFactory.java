/*
 * Creates a TicketSecurityCodesDao on top of a TicketingSqliteHelper obtained from its provider,
 * using the ticket module's provideSecurityCodesDao method.
 * TicketDaggerModule_ProvideSqliteHelperFactory yields the same helper type, and
 * TicketDaggerModule_ProvideTicketActionDaoFactory takes one too, so this DAO and the ticket
 * action DAO both build on TicketingSqliteHelper values.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.persistence.TicketSecurityCodesDao;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideSecurityCodesDaoFactory
    implements Factory<TicketSecurityCodesDao> {
  private final TicketDaggerModule module;
  private final Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider;

  public TicketDaggerModule_ProvideSecurityCodesDaoFactory(TicketDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider) {
    this.module = module;
    this.ticketingSqliteHelperProvider = ticketingSqliteHelperProvider;
  }

  @Override
  public TicketSecurityCodesDao get() {
    // The helper is fetched per call; whether two DAOs share one helper depends on the provider
    // passed in, not on this class.
    return provideSecurityCodesDao(module, ticketingSqliteHelperProvider.get());
  }

  public static TicketDaggerModule_ProvideSecurityCodesDaoFactory create(TicketDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider) {
    return new TicketDaggerModule_ProvideSecurityCodesDaoFactory(module, ticketingSqliteHelperProvider);
  }

  public static TicketSecurityCodesDao provideSecurityCodesDao(TicketDaggerModule module,
      TicketingSqliteHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideSecurityCodesDao(helper));
  }
}
