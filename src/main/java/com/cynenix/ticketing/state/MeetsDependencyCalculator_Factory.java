/*
 * Builds MeetsDependencyCalculator objects for dependency injection from three providers: the
 * rules engine, the ticket DAO and the catalog DAO. The providers are kept from the constructor or
 * create() and resolved together in get(). Their results go through newInstance to the
 * calculator's constructor in that same order.
 */
package com.cynenix.ticketing.state;

import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.ticketrules.RulesEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetsDependencyCalculator_Factory
    implements Factory<MeetsDependencyCalculator> {
  private final Provider<RulesEngine> rulesEngineProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  public MeetsDependencyCalculator_Factory(
      Provider<RulesEngine> rulesEngineProvider,
      Provider<TicketDao> ticketDaoProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    this.rulesEngineProvider = rulesEngineProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public MeetsDependencyCalculator get() {
    // All three providers are asked on each call, so a new calculator is built every time even
    // when the providers hand back shared objects.
    return newInstance(rulesEngineProvider.get(), ticketDaoProvider.get(), catalogDaoProvider.get());
  }

  public static MeetsDependencyCalculator_Factory create(
      Provider<RulesEngine> rulesEngineProvider,
      Provider<TicketDao> ticketDaoProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new MeetsDependencyCalculator_Factory(
        rulesEngineProvider, ticketDaoProvider, catalogDaoProvider);
  }

  public static MeetsDependencyCalculator newInstance(
      RulesEngine rulesEngine,
      TicketDao ticketDao,
      CatalogDao catalogDao) {
    return new MeetsDependencyCalculator(rulesEngine, ticketDao, catalogDao);
  }
}
