/*
 * Supplies a ScopeProvider to the injection graph: get pulls a ConfigurationManager from its
 * provider and hands it to the module's provideScopeProvider$rider_release method. Nothing is
 * cached, so every get call asks the provider again and invokes the module again.
 */
package com.cynenix.rider.di.app;

import com.cynenix.ScopeProvider;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_releaseFactory implements Factory<ScopeProvider> {
  private final RiderNetworkBindingDaggerModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_releaseFactory(RiderNetworkBindingDaggerModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ScopeProvider get() {
    // The configuration manager is fetched here rather than in the constructor, so it is not
    // requested until a ScopeProvider is needed.
    return provideScopeProvider$rider_release(module, configurationManagerProvider.get());
  }

  public static RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_releaseFactory create(RiderNetworkBindingDaggerModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new RiderNetworkBindingDaggerModule_ProvideScopeProvider$rider_releaseFactory(module, configurationManagerProvider);
  }

  public static ScopeProvider provideScopeProvider$rider_release(
      RiderNetworkBindingDaggerModule instance, ConfigurationManager configurationManager) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideScopeProvider$rider_release(configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
