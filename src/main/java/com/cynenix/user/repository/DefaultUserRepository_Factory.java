/*
 * Supplies DefaultUserRepository instances from four providers, one for each constructor
 * dependency. create() builds the factory from those providers, get() reads each provider and
 * hands the values to newInstance(), and newInstance() is the single place the repository
 * constructor is called. All three take the dependencies in the same order: user service, account
 * service, DAO, error handler.
 */
package com.cynenix.user.repository;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.services.UserAccountService;
import com.cynenix.user.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DefaultUserRepository from the four providers; nothing is cached here.
 */
public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  /**
   * The providers are stored rather than their values, so each get() asks them again; whether two
   * repositories share a dependency depends on the providers, not on this class.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserAccountService> userAccountServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public DefaultUserRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<UserAccountService> userAccountServiceProvider, Provider<UserDao> userDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userAccountServiceProvider = userAccountServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // All four providers are read on every call, so any provider that throws makes the whole get()
    // fail before the repository is built.
    return newInstance(userServiceProvider.get(), userAccountServiceProvider.get(), userDaoProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static DefaultUserRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserAccountService> userAccountServiceProvider, Provider<UserDao> userDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new DefaultUserRepository_Factory(userServiceProvider, userAccountServiceProvider, userDaoProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Takes plain dependencies instead of providers, so a repository can be built directly from
   * ready objects without a provider around each one.
   */
  public static DefaultUserRepository newInstance(UserService userService,
      UserAccountService userAccountService, UserDao userDao,
      GraphQLErrorHandler graphQLErrorHandler) {
    return new DefaultUserRepository(userService, userAccountService, userDao, graphQLErrorHandler);
  }
}
