/*
 * Builds the AmtrakVreTicketPayloadGenerator from a TicketDao and a CatalogDao. Each get()
 * resolves both providers and passes the results to the module's
 * providesAmtrackVrePayloadGenerator. The returned generator's type is the last argument that
 * TicketPayloadFactory is built from.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.TicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory implements Factory<AmtrakVreTicketPayloadGenerator> {
  private final TicketDaggerModule module;

  /**
   * Provider of the TicketDao; the tickets-DAO factory in this package produces this type from the
   * SQLite helper.
   */
  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  public TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory(TicketDaggerModule module,
      Provider<TicketDao> ticketDaoProvider, Provider<CatalogDao> catalogDaoProvider) {
    this.module = module;
    this.ticketDaoProvider = ticketDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public AmtrakVreTicketPayloadGenerator get() {
    // TicketDao is resolved before CatalogDao. If either provider throws, no generator is built.
    return providesAmtrackVrePayloadGenerator(module, ticketDaoProvider.get(), catalogDaoProvider.get());
  }

  public static TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory create(
      TicketDaggerModule module, Provider<TicketDao> ticketDaoProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new TicketDaggerModule_ProvidesAmtrackVrePayloadGeneratorFactory(module, ticketDaoProvider, catalogDaoProvider);
  }

  public static AmtrakVreTicketPayloadGenerator providesAmtrackVrePayloadGenerator(
      TicketDaggerModule module, TicketDao ticketDao, CatalogDao catalogDao) {
    // The module receives both DAOs exactly as given; a null return from it triggers
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesAmtrackVrePayloadGenerator(ticketDao, catalogDao));
  }
}
