/*
 * Lets Dagger build ActivateTicketInteractor without the class knowing about the graph. The
 * factory holds one provider per constructor argument. get() resolves all four and hands them to
 * newInstance. create is the static entry the component uses to build the factory. newInstance can
 * also be called directly with ready values, which is handy in tests. The four argument types all
 * differ, so a misordered argument fails to compile instead of wiring the wrong dependency.
 */
package com.cynenix.rider.tickethub.interactor;

import android.content.Context;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ActivateTicketInteractor on every get(), so each caller holds its own ticket list.
 */
public final class ActivateTicketInteractor_Factory implements Factory<ActivateTicketInteractor> {
  /**
   * Each provider is queried only inside get(), so a dependency is not resolved until an
   * interactor is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider;

  public ActivateTicketInteractor_Factory(Provider<Context> contextProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.externalSecurityStorageRepositoryProvider = externalSecurityStorageRepositoryProvider;
  }

  /**
   * The providers are resolved on each call, so the values the interactor receives depend on each
   * provider's scope.
   */
  @Override
  public ActivateTicketInteractor get() {
    return newInstance(contextProvider.get(), ticketRepositoryProvider.get(), catalogDaoProvider.get(), externalSecurityStorageRepositoryProvider.get());
  }

  public static ActivateTicketInteractor_Factory create(Provider<Context> contextProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider) {
    return new ActivateTicketInteractor_Factory(contextProvider, ticketRepositoryProvider, catalogDaoProvider, externalSecurityStorageRepositoryProvider);
  }

  /**
   * The argument order matches the ActivateTicketInteractor constructor: context, ticket
   * repository, catalog DAO, external security storage.
   */
  public static ActivateTicketInteractor newInstance(Context context,
      TicketRepository ticketRepository,
      CatalogDao catalogDao,
      ExternalSecurityStorageRepository externalSecurityStorageRepository) {
    return new ActivateTicketInteractor(context, ticketRepository, catalogDao, externalSecurityStorageRepository);
  }
}
