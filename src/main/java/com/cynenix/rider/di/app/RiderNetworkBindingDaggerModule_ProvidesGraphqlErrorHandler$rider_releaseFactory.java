/*
 * Supplies a GraphQLErrorHandler by fetching a DeviceLockRepository from its provider and handing
 * it to the module's providesGraphqlErrorHandler$rider_release method. The static helper can also
 * be called directly with a module and repository already in hand, skipping the provider, and both
 * paths share the same null check.
 */
package com.cynenix.rider.di.app;

import com.cynenix.DeviceLockRepository;
import com.cynenix.network.graphql.GraphQLErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_releaseFactory implements Factory<GraphQLErrorHandler> {
  private final RiderNetworkBindingDaggerModule module;

  /**
   * Held as a Provider rather than a repository, so the repository is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<DeviceLockRepository> deviceLockRepositoryProvider;

  public RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_releaseFactory(RiderNetworkBindingDaggerModule module,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider) {
    this.module = module;
    this.deviceLockRepositoryProvider = deviceLockRepositoryProvider;
  }

  @Override
  public GraphQLErrorHandler get() {
    return providesGraphqlErrorHandler$rider_release(module, deviceLockRepositoryProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_releaseFactory create(RiderNetworkBindingDaggerModule module,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider) {
    return new RiderNetworkBindingDaggerModule_ProvidesGraphqlErrorHandler$rider_releaseFactory(module, deviceLockRepositoryProvider);
  }

  public static GraphQLErrorHandler providesGraphqlErrorHandler$rider_release(
      RiderNetworkBindingDaggerModule instance, DeviceLockRepository deviceLockRepository) {
    // A null handler from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.providesGraphqlErrorHandler$rider_release(deviceLockRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
