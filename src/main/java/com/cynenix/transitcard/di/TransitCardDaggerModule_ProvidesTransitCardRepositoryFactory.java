/*
 * Supplies a TransitCardRepository by delegating to the providesTransitCardRepository method of a
 * TransitCardDaggerModule instance. The module is held directly. Its seven inputs are held as
 * providers and resolved only when get() runs: the card service, menu repository, scope provider,
 * user DAO, location manager, Gson and GraphQL error handler. The static
 * providesTransitCardRepository passes them on in the same order and rejects a null result from
 * the module.
 */
package com.cynenix.transitcard.di;

import com.google.gson.Gson;
import com.cynenix.ScopeProvider;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.transitcard.services.TransitCardService;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory
    implements Factory<TransitCardRepository> {
  /**
   * Kept as a plain reference rather than a provider, because the repository comes from an
   * instance method of this module.
   */
  private final TransitCardDaggerModule module;

  private final Provider<TransitCardService> transitCardServiceProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Holds a Provider of ScopeProvider; get() calls it to obtain the ScopeProvider that is passed
   * on to the module.
   */
  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GraphQLErrorHandler> errorHandlerProvider;

  public TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory(
      TransitCardDaggerModule module,
      Provider<TransitCardService> transitCardServiceProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeProvider> scopeProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GraphQLErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.transitCardServiceProvider = transitCardServiceProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.userDaoProvider = userDaoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TransitCardRepository get() {
    // Every provider is resolved on each call, in declaration order, and the module is asked for a
    // repository each time; whether it hands back a shared one is up to the module.
    return providesTransitCardRepository(
        module,
        transitCardServiceProvider.get(),
        menuRepositoryProvider.get(),
        scopeProvider.get(),
        userDaoProvider.get(),
        locationManagerProvider.get(),
        gsonProvider.get(),
        errorHandlerProvider.get());
  }

  public static TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory create(
      TransitCardDaggerModule module,
      Provider<TransitCardService> transitCardServiceProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeProvider> scopeProvider,
      Provider<UserDao> userDaoProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GraphQLErrorHandler> errorHandlerProvider) {
    return new TransitCardDaggerModule_ProvidesTransitCardRepositoryFactory(
        module,
        transitCardServiceProvider,
        menuRepositoryProvider,
        scopeProvider,
        userDaoProvider,
        locationManagerProvider,
        gsonProvider,
        errorHandlerProvider);
  }

  public static TransitCardRepository providesTransitCardRepository(
      TransitCardDaggerModule instance,
      TransitCardService transitCardService,
      MenuRepository menuRepository,
      ScopeProvider scopeProvider,
      UserDao userDao,
      CynenixLocationManager locationManager,
      Gson gson,
      GraphQLErrorHandler errorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesTransitCardRepository(
        transitCardService,
        menuRepository,
        scopeProvider,
        userDao,
        locationManager,
        gson,
        errorHandler));
  }
}
