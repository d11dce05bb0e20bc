/*
 * Produces a PromoCodeModule for the graph from a UserAccountService and a GraphQLErrorHandler,
 * both taken from Providers when get() runs. UserDaggerModule's providePromoCodeModule does the
 * construction. This class only defers the lookup and applies Dagger's null check to the result.
 */
package com.cynenix.rider.di;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.services.UserAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no PromoCodeModule between calls, so every get() runs the module method again.
 */
public final class UserDaggerModule_ProvidePromoCodeModuleFactory implements Factory<PromoCodeModule> {
  private final UserDaggerModule module;

  private final Provider<UserAccountService> userAccountServiceProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public UserDaggerModule_ProvidePromoCodeModuleFactory(UserDaggerModule module,
                                                        Provider<UserAccountService>
                                                                userAccountServiceProvider,
                                                        Provider<GraphQLErrorHandler>
                                                                graphQLErrorHandlerProvider) {
    this.module = module;
    this.userAccountServiceProvider = userAccountServiceProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public PromoCodeModule get() {
    // The service is resolved before the error handler, so if the service provider throws, the
    // error handler is never requested.
    return providePromoCodeModule(module, userAccountServiceProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static UserDaggerModule_ProvidePromoCodeModuleFactory create(UserDaggerModule module,
      Provider<UserAccountService> userAccountServiceProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new UserDaggerModule_ProvidePromoCodeModuleFactory(module, userAccountServiceProvider, graphQLErrorHandlerProvider);
  }

  public static PromoCodeModule providePromoCodeModule(UserDaggerModule instance,
      UserAccountService userAccountService, GraphQLErrorHandler graphQLErrorHandler) {
    // A null from providePromoCodeModule becomes a NullPointerException here instead of a null
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodeModule(userAccountService, graphQLErrorHandler));
  }
}
