/*
 * Creates TransitCardRepository objects from seven dependency providers held in final fields.
 * Nothing is resolved when the factory is built. Each get() pulls exactly one value from every
 * provider and passes all seven to newInstance, in the same order as the repository constructor.
 * create is the static way to build the factory. newInstance skips the providers entirely, for
 * callers that already hold concrete instances.
 */
package com.cynenix.transitcard.repository;

import com.google.gson.Gson;
import com.cynenix.ScopeProvider;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.transitcard.services.TransitCardService;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitCardRepository_Factory implements Factory<TransitCardRepository> {
  /**
   * Each provider field matches one repository constructor parameter. The fields are read only
   * inside get(), so a provider's own scoping decides whether the repository sees shared or fresh
   * objects.
   */
  private final Provider<TransitCardService> transitCardServiceProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  /**
   * All seven providers are stored unchanged. No provider is called here, so creating the factory
   * triggers no dependency creation.
   */
  public TransitCardRepository_Factory(Provider<TransitCardService> transitCardServiceProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeProvider> scopeProvider,
      Provider<UserDao> userDaoProvider, Provider<CynenixLocationManager> locationManagerProvider,
      Provider<Gson> gsonProvider, Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.transitCardServiceProvider = transitCardServiceProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.userDaoProvider = userDaoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public TransitCardRepository get() {
    // One get() per provider, in constructor order. A fresh repository is built on every call,
    // even if some providers hand back shared objects.
    return newInstance(transitCardServiceProvider.get(), menuRepositoryProvider.get(), scopeProvider.get(), userDaoProvider.get(), locationManagerProvider.get(), gsonProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static TransitCardRepository_Factory create(
      Provider<TransitCardService> transitCardServiceProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeProvider> scopeProvider,
      Provider<UserDao> userDaoProvider, Provider<CynenixLocationManager> locationManagerProvider,
      Provider<Gson> gsonProvider, Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new TransitCardRepository_Factory(transitCardServiceProvider, menuRepositoryProvider, scopeProvider, userDaoProvider, locationManagerProvider, gsonProvider, graphQLErrorHandlerProvider);
  }

  /**
   * The only call site of the repository constructor in this class. If that constructor gains or
   * reorders parameters, this method, get() and create must all change together.
   */
  public static TransitCardRepository newInstance(TransitCardService transitCardService,
      MenuRepository menuRepository, ScopeProvider scopeProvider, UserDao userDao,
      CynenixLocationManager locationManager, Gson gson, GraphQLErrorHandler graphQLErrorHandler) {
    return new TransitCardRepository(transitCardService, menuRepository, scopeProvider, userDao, locationManager, gson, graphQLErrorHandler);
  }
}
