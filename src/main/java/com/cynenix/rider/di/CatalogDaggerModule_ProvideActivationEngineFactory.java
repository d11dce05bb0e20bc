/*
 * Builds a TicketActivationEngine by taking a RulesEngine and a CatalogDao from their providers
 * and passing both to CatalogDaggerModule.provideActivationEngine. The constructor and create only
 * store the module and the providers, so nothing is built until get() runs.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.state.TicketActivationEngine;
import com.cynenix.ticketing.ticketrules.RulesEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideActivationEngineFactory implements Factory<TicketActivationEngine> {
  private final CatalogDaggerModule module;

  private final Provider<RulesEngine> rulesEngineProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  public CatalogDaggerModule_ProvideActivationEngineFactory(CatalogDaggerModule module,
      Provider<RulesEngine> rulesEngineProvider, Provider<CatalogDao> catalogDaoProvider) {
    this.module = module;
    this.rulesEngineProvider = rulesEngineProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public TicketActivationEngine get() {
    // Both dependencies are fetched again on every call, the rules engine first and then the DAO,
    // by Java's left-to-right argument order. Nothing is cached here, so any reuse depends on the
    // providers passed in.
    return provideActivationEngine(module, rulesEngineProvider.get(), catalogDaoProvider.get());
  }

  public static CatalogDaggerModule_ProvideActivationEngineFactory create(
      CatalogDaggerModule module, Provider<RulesEngine> rulesEngineProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new CatalogDaggerModule_ProvideActivationEngineFactory(module, rulesEngineProvider, catalogDaoProvider);
  }

  public static TicketActivationEngine provideActivationEngine(CatalogDaggerModule instance,
      RulesEngine rulesEngine, CatalogDao catalogDao) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationEngine(rulesEngine, catalogDao));
  }
}
