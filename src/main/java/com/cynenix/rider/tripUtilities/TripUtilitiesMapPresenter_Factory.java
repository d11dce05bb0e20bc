/*
 * Builds TripUtilitiesMapPresenter instances for Dagger. The factory keeps one Provider per
 * constructor argument, and each get() call pulls a value from both providers and passes them, in
 * constructor order, to newInstance.
 */
package com.cynenix.rider.tripUtilities;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ticketing.location.CynenixLocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripUtilitiesMapPresenter_Factory implements Factory<TripUtilitiesMapPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<CynenixLocationManager> cynenixLocationManagerProvider;

  public TripUtilitiesMapPresenter_Factory(Provider<ConfigurationManager> configurationManagerProvider, Provider<CynenixLocationManager> cynenixLocationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.cynenixLocationManagerProvider = cynenixLocationManagerProvider;
  }

  @Override
  public TripUtilitiesMapPresenter get() {
    // Both providers are asked again on every call, so each get() builds a new presenter. Whether
    // two presenters share a manager depends on how those providers are scoped, not on this
    // factory.
    return newInstance(configurationManagerProvider.get(), cynenixLocationManagerProvider.get());
  }

  public static TripUtilitiesMapPresenter_Factory create(Provider<ConfigurationManager> configurationManagerProvider, Provider<CynenixLocationManager> cynenixLocationManagerProvider) {
    return new TripUtilitiesMapPresenter_Factory(configurationManagerProvider, cynenixLocationManagerProvider);
  }

  /**
   * Builds a presenter straight from managers the caller already holds, with no providers
   * involved.
   */
  public static TripUtilitiesMapPresenter newInstance(ConfigurationManager configurationManager, CynenixLocationManager cynenixLocationManager) {
    return new TripUtilitiesMapPresenter(configurationManager, cynenixLocationManager);
  }
}
