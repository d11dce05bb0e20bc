/*
 * Builds the MeetsDependencyCalculator from three inputs, the RulesEngine, the CatalogDao and a
 * TicketDao, passed in that order to CatalogDaggerModule.provideMeetDependencyCalc. It is the only
 * factory in this package that needs a TicketDao next to the catalog DAO. Nothing is fetched until
 * get() is called.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.TicketDao;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.ticketrules.RulesEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideMeetDependencyCalcFactory implements Factory<MeetsDependencyCalculator> {
  private final CatalogDaggerModule module;

  private final Provider<RulesEngine> rulesEngineProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  public CatalogDaggerModule_ProvideMeetDependencyCalcFactory(CatalogDaggerModule module,
      Provider<RulesEngine> rulesEngineProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<TicketDao> ticketDaoProvider) {
    this.module = module;
    this.rulesEngineProvider = rulesEngineProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.ticketDaoProvider = ticketDaoProvider;
  }

  @Override
  public MeetsDependencyCalculator get() {
    // The rules engine, catalog DAO and ticket DAO are fetched left to right on each call. An
    // exception from an earlier provider leaves the later ones untouched.
    return provideMeetDependencyCalc(module, rulesEngineProvider.get(), catalogDaoProvider.get(), ticketDaoProvider.get());
  }

  public static CatalogDaggerModule_ProvideMeetDependencyCalcFactory create(
      CatalogDaggerModule module, Provider<RulesEngine> rulesEngineProvider,
      Provider<CatalogDao> catalogDaoProvider, Provider<TicketDao> ticketDaoProvider) {
    return new CatalogDaggerModule_ProvideMeetDependencyCalcFactory(module, rulesEngineProvider, catalogDaoProvider, ticketDaoProvider);
  }

  public static MeetsDependencyCalculator provideMeetDependencyCalc(CatalogDaggerModule instance,
      RulesEngine rulesEngine, CatalogDao catalogDao, TicketDao ticketDao) {
    // A null calculator from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetDependencyCalc(rulesEngine, catalogDao, ticketDao));
  }
}
