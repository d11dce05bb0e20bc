/*
 * Assembles the MenuRepository from five parts: the unauthenticated and authenticated agency
 * metadata services, the AccountManagerRepository, the MenuDao and a GraphQLErrorHandler. All five
 * are handed to CatalogDaggerModule.provideMenuRepository. This is the last step of the menu
 * chain, where the Room database becomes a MenuNodeDao, then a MenuDao together with the key-value
 * store, and then this repository. The constructor and create only save the providers, and get()
 * does all the fetching.
 */
package com.cynenix.rider.di;

import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.network.AuthAgencyMetadataService;
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;
import com.cynenix.ticketing.persistence.MenuDao;
import com.cynenix.ticketing.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final CatalogDaggerModule module;

  private final Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider;

  private final Provider<AuthAgencyMetadataService> authAgencyMetadataServiceProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<MenuDao> menuDaoProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public CatalogDaggerModule_ProvideMenuRepositoryFactory(CatalogDaggerModule module,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<AuthAgencyMetadataService> authAgencyMetadataServiceProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<MenuDao> menuDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.noAuthAgencyMetadataServiceProvider = noAuthAgencyMetadataServiceProvider;
    this.authAgencyMetadataServiceProvider = authAgencyMetadataServiceProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.menuDaoProvider = menuDaoProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public MenuRepository get() {
    // All five providers are called on every get(), in parameter order from the no-auth service to
    // the error handler. So the authenticated service and the account repository are fetched on
    // each call, and an exception from any provider stops the ones after it.
    return provideMenuRepository(module, noAuthAgencyMetadataServiceProvider.get(), authAgencyMetadataServiceProvider.get(), accountManagerRepositoryProvider.get(), menuDaoProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static CatalogDaggerModule_ProvideMenuRepositoryFactory create(
      CatalogDaggerModule module,
      Provider<NoAuthAgencyMetadataService> noAuthAgencyMetadataServiceProvider,
      Provider<AuthAgencyMetadataService> authAgencyMetadataServiceProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<MenuDao> menuDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new CatalogDaggerModule_ProvideMenuRepositoryFactory(module, noAuthAgencyMetadataServiceProvider, authAgencyMetadataServiceProvider, accountManagerRepositoryProvider, menuDaoProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Lets callers that already hold all five instances build the repository without going through
   * providers.
   */
  public static MenuRepository provideMenuRepository(CatalogDaggerModule instance,
      NoAuthAgencyMetadataService noAuthAgencyMetadataService,
      AuthAgencyMetadataService authAgencyMetadataService,
      AccountManagerRepository accountManagerRepository, MenuDao menuDao,
      GraphQLErrorHandler graphQLErrorHandler) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository(noAuthAgencyMetadataService, authAgencyMetadataService, accountManagerRepository, menuDao, graphQLErrorHandler));
  }
}
