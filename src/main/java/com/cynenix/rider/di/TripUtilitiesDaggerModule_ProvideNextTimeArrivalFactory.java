/*
 * Supplies a NextTimeArrivalRepository that TripUtilitiesDaggerModule.provideNextTimeArrival
 * builds from five inputs: shared preferences, a scope provider, a GraphQL error handler, a
 * NextTimeArrivalService and a UserDao. Each get() call resolves those five providers in that
 * order, then the static helper calls the module and rejects a null return. The factory holds only
 * the module and the providers.
 */
package com.cynenix.rider.di;

import android.content.SharedPreferences;

import com.cynenix.ScopeProvider;
import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalRepository;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalService;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripUtilitiesDaggerModule_ProvideNextTimeArrivalFactory implements Factory<NextTimeArrivalRepository> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  /**
   * Same type that the NextTimeArrivalService factory in this package builds from Retrofit.
   */
  private final Provider<NextTimeArrivalService> nextTimeArrivalServiceProvider;

  /**
   * UserDao provider; the repository receives the resolved instance rather than the provider.
   */
  private final Provider<UserDao> userDaoProvider;

  public TripUtilitiesDaggerModule_ProvideNextTimeArrivalFactory(TripUtilitiesDaggerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScopeProvider> scopeProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider,
      Provider<NextTimeArrivalService> nextTimeArrivalServiceProvider,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.scopeProvider = scopeProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
    this.nextTimeArrivalServiceProvider = nextTimeArrivalServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public NextTimeArrivalRepository get() {
    // Every call resolves all five providers afresh; an exception from any one of them stops the
    // repository from being built.
    return provideNextTimeArrival(module, sharedPreferencesProvider.get(), scopeProvider.get(), graphQLErrorHandlerProvider.get(), nextTimeArrivalServiceProvider.get(), userDaoProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvideNextTimeArrivalFactory create(TripUtilitiesDaggerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScopeProvider> scopeProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider,
      Provider<NextTimeArrivalService> nextTimeArrivalServiceProvider,
      Provider<UserDao> userDaoProvider) {
    // Same as the constructor. The arguments must follow the constructor's parameter order, which
    // the provider types enforce at compile time.
    return new TripUtilitiesDaggerModule_ProvideNextTimeArrivalFactory(module, sharedPreferencesProvider, scopeProvider, graphQLErrorHandlerProvider, nextTimeArrivalServiceProvider, userDaoProvider);
  }

  public static NextTimeArrivalRepository provideNextTimeArrival(TripUtilitiesDaggerModule instance,
      SharedPreferences sharedPreferences, ScopeProvider scopeProvider,
      GraphQLErrorHandler graphQLErrorHandler, NextTimeArrivalService nextTimeArrivalService,
      UserDao userDao) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNextTimeArrival(sharedPreferences, scopeProvider, graphQLErrorHandler, nextTimeArrivalService, userDao));
  }
}
