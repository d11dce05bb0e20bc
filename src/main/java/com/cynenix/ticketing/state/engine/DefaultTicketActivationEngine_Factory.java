/*
 * Builds DefaultTicketActivationEngine objects for dependency injection. It takes the same two
 * inputs as the unavailability calculator, a RulesEngine and a CatalogDao, each through a provider
 * that is resolved only inside get().
 */
package com.cynenix.ticketing.state.engine;

import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.ticketrules.RulesEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTicketActivationEngine_Factory
    implements Factory<DefaultTicketActivationEngine> {
  private final Provider<RulesEngine> rulesEngineProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  public DefaultTicketActivationEngine_Factory(
      Provider<RulesEngine> rulesEngineProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    this.rulesEngineProvider = rulesEngineProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public DefaultTicketActivationEngine get() {
    // Resolves the rules engine and then the catalog DAO, building a fresh engine per call.
    return newInstance(rulesEngineProvider.get(), catalogDaoProvider.get());
  }

  public static DefaultTicketActivationEngine_Factory create(
      Provider<RulesEngine> rulesEngineProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new DefaultTicketActivationEngine_Factory(rulesEngineProvider, catalogDaoProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static DefaultTicketActivationEngine newInstance(
      RulesEngine rulesEngine,
      CatalogDao catalogDao) {
    return new DefaultTicketActivationEngine(rulesEngine, catalogDao);
  }
}
