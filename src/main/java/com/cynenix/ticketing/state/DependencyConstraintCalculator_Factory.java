/*
 * Builds DependencyConstraintCalculator objects for dependency injection. It holds a TicketDao
 * provider and a CatalogDao provider, resolves both only when get() is called, and then passes
 * them to the calculator's constructor through newInstance.
 */
package com.cynenix.ticketing.state;

import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.persistence.TicketDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyConstraintCalculator_Factory
    implements Factory<DependencyConstraintCalculator> {
  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  public DependencyConstraintCalculator_Factory(
      Provider<TicketDao> ticketDaoProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public DependencyConstraintCalculator get() {
    // Each call asks both providers afresh, ticket DAO first, so any caching of the DAOs is left
    // to the providers.
    return newInstance(ticketDaoProvider.get(), catalogDaoProvider.get());
  }

  public static DependencyConstraintCalculator_Factory create(
      Provider<TicketDao> ticketDaoProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new DependencyConstraintCalculator_Factory(ticketDaoProvider, catalogDaoProvider);
  }

  public static DependencyConstraintCalculator newInstance(
      TicketDao ticketDao,
      CatalogDao catalogDao) {
    return new DependencyConstraintCalculator(ticketDao, catalogDao);
  }
}
