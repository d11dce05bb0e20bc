/*
 * Dagger factory for BaseAssetProvider. It holds a provider of ConfigurationManager and asks it
 * for a manager on each get().
 */
package com.cynenix.rider.configuration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseAssetProvider_Factory implements Factory<BaseAssetProvider> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public BaseAssetProvider_Factory(Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public BaseAssetProvider get() {
    // There is no caching here: each call builds a new BaseAssetProvider.
    return newInstance(configurationManagerProvider.get());
  }

  public static BaseAssetProvider_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new BaseAssetProvider_Factory(configurationManagerProvider);
  }

  /**
   * Builds from a manager already at hand, without going through the provider.
   */
  public static BaseAssetProvider newInstance(ConfigurationManager configurationManager) {
    return new BaseAssetProvider(configurationManager);
  }
}
