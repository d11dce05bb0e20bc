/*
 * Creates PurchaseCtaPresenter instances for Dagger from one ConfigurationManager Provider,
 * resolving it on each get() and passing the result to newInstance, which calls the presenter
 * constructor.
 */
package com.cynenix.rider.ticketing;

import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseCtaPresenter_Factory implements Factory<PurchaseCtaPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public PurchaseCtaPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Each call resolves the Provider again and constructs a separate presenter, so two callers
   * never receive the same instance from this factory.
   */
  @Override
  public PurchaseCtaPresenter get() {
    return newInstance(
        configurationManagerProvider.get());
  }

  public static PurchaseCtaPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new PurchaseCtaPresenter_Factory(configurationManagerProvider);
  }

  /**
   * Proxies {@link PurchaseCtaPresenter#PurchaseCtaPresenter}.
   */
  public static PurchaseCtaPresenter newInstance(
      ConfigurationManager configurationManager) {
    return new PurchaseCtaPresenter(
        configurationManager);
  }
}
