/*
 * Hands the ticketing grace period to Dagger as a Long. On each get it fetches a configuration
 * manager from its provider and asks the module for the value; this class does no caching, so the
 * module is asked again on every call.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.configuration.ConfigurationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory implements Factory<Long> {
  private final TicketDaggerModule module;

  private final Provider<ConfigurationManager> configManagerProvider;

  public TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory(TicketDaggerModule module,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public Long get() {
    return providesTicketingGracePeriodInSeconds(module, configManagerProvider.get());
  }

  public static TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory create(
      TicketDaggerModule module, Provider<ConfigurationManager> configManagerProvider) {
    return new TicketDaggerModule_ProvidesTicketingGracePeriodInSecondsFactory(module, configManagerProvider);
  }

  /**
   * Returns a primitive long, which get boxes; no null check is needed because a primitive can't
   * be null.
   */
  public static long providesTicketingGracePeriodInSeconds(TicketDaggerModule instance,
      ConfigurationManager configManager) {
    return instance.providesTicketingGracePeriodInSeconds(configManager);
  }
}
