/*
 * Supplies an IsUnavailableTicketCalculator built from the RulesEngine and the CatalogDao by
 * CatalogDaggerModule.provideIsUnAvailableTicketCalc. It takes the same two inputs as the
 * activation engine factory, but each factory asks its own providers. Whether the two share one
 * rules engine or DAO therefore depends on how those providers are set up.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.ticketrules.RulesEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory implements Factory<IsUnavailableTicketCalculator> {
  private final CatalogDaggerModule module;

  private final Provider<RulesEngine> rulesEngineProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  public CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory(CatalogDaggerModule module,
      Provider<RulesEngine> rulesEngineProvider, Provider<CatalogDao> catalogDaoProvider) {
    this.module = module;
    this.rulesEngineProvider = rulesEngineProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public IsUnavailableTicketCalculator get() {
    // The rules engine is fetched before the DAO on every call, and the calculator is not cached
    // here.
    return provideIsUnAvailableTicketCalc(module, rulesEngineProvider.get(), catalogDaoProvider.get());
  }

  public static CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory create(
      CatalogDaggerModule module, Provider<RulesEngine> rulesEngineProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new CatalogDaggerModule_ProvideIsUnAvailableTicketCalcFactory(module, rulesEngineProvider, catalogDaoProvider);
  }

  public static IsUnavailableTicketCalculator provideIsUnAvailableTicketCalc(
      CatalogDaggerModule instance, RulesEngine rulesEngine, CatalogDao catalogDao) {
    // A null calculator from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsUnAvailableTicketCalc(rulesEngine, catalogDao));
  }
}
