/*
 * Produces the CatalogDao from a TicketingSqliteHelper and a Gson instance, both taken from
 * providers and combined by CatalogDaggerModule.provideCatalogDao. Several other factories in this
 * package take a CatalogDao provider as input, among them the activation engine, catalog
 * repository, display item and calculator factories.
 */
package com.cynenix.rider.di;

import com.google.gson.Gson;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideCatalogDaoFactory implements Factory<CatalogDao> {
  private final CatalogDaggerModule module;

  private final Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider;

  private final Provider<Gson> gsonProvider;

  public CatalogDaggerModule_ProvideCatalogDaoFactory(CatalogDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.ticketingSqliteHelperProvider = ticketingSqliteHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CatalogDao get() {
    // The SQLite helper is fetched before Gson, and neither is kept between calls.
    return provideCatalogDao(module, ticketingSqliteHelperProvider.get(), gsonProvider.get());
  }

  public static CatalogDaggerModule_ProvideCatalogDaoFactory create(CatalogDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider, Provider<Gson> gsonProvider) {
    return new CatalogDaggerModule_ProvideCatalogDaoFactory(module, ticketingSqliteHelperProvider, gsonProvider);
  }

  public static CatalogDao provideCatalogDao(CatalogDaggerModule instance,
      TicketingSqliteHelper ticketingSqliteHelper, Gson gson) {
    // A null from the module raises a NullPointerException, so this path never hands out a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogDao(ticketingSqliteHelper, gson));
  }
}
