/*
 * Builds IsUnavailableTicketCalculator objects for dependency injection from a RulesEngine
 * provider and a CatalogDao provider. Both are stored at construction and read only when get()
 * runs.
 */
package com.cynenix.ticketing.state;

import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.ticketrules.RulesEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUnavailableTicketCalculator_Factory
    implements Factory<IsUnavailableTicketCalculator> {
  private final Provider<RulesEngine> rulesEngineProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  public IsUnavailableTicketCalculator_Factory(
      Provider<RulesEngine> rulesEngineProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    this.rulesEngineProvider = rulesEngineProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public IsUnavailableTicketCalculator get() {
    // Resolves the rules engine before the catalog DAO, since Java evaluates arguments left to
    // right, and builds a new calculator on every call.
    return newInstance(rulesEngineProvider.get(), catalogDaoProvider.get());
  }

  public static IsUnavailableTicketCalculator_Factory create(
      Provider<RulesEngine> rulesEngineProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new IsUnavailableTicketCalculator_Factory(rulesEngineProvider, catalogDaoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static IsUnavailableTicketCalculator newInstance(
      RulesEngine rulesEngine,
      CatalogDao catalogDao) {
    return new IsUnavailableTicketCalculator(rulesEngine, catalogDao);
  }
}
