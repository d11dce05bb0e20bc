/*
 * Assembles the CatalogRepository from the unauthenticated metadata service, the CatalogDao and a
 * GraphQLErrorHandler, leaving construction to CatalogDaggerModule.provideCatalogRepository. The
 * constructor and create only keep references, and get() resolves the three providers in parameter
 * order and passes the results on. Unlike the menu repository factory, it takes no authenticated
 * metadata service and no account repository.
 */
package com.cynenix.rider.di;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.CatalogDao;
import com.cynenix.ticketing.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final CatalogDaggerModule module;

  private final Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public CatalogDaggerModule_ProvideCatalogRepositoryFactory(CatalogDaggerModule module,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.noAuthAgencyMetadataServiceProvider = noAuthAgencyMetadataServiceProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public CatalogRepository get() {
    // Each call asks all three providers for values again. If one of them throws, the providers
    // after it are not asked and no repository is built.
    return provideCatalogRepository(module, noAuthAgencyMetadataServiceProvider.get(), catalogDaoProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static CatalogDaggerModule_ProvideCatalogRepositoryFactory create(
      CatalogDaggerModule module,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new CatalogDaggerModule_ProvideCatalogRepositoryFactory(module, noAuthAgencyMetadataServiceProvider, catalogDaoProvider, graphQLErrorHandlerProvider);
  }

  public static CatalogRepository provideCatalogRepository(CatalogDaggerModule instance,
      NoAuthAgencyMetadataService noAuthAgencyMetadataService, CatalogDao catalogDao,
      GraphQLErrorHandler graphQLErrorHandler) {
    // Guards against the module returning null by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRepository(noAuthAgencyMetadataService, catalogDao, graphQLErrorHandler));
  }
}
