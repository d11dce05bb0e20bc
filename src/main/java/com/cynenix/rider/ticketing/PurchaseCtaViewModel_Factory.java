/*
 * Supplies PurchaseCtaViewModel objects from three providers: configuration manager, font provider
 * and Application. get() resolves all three each time and passes them in constructor order to
 * newInstance, which builds a new view model. create() is a static alternative to the constructor.
 */
package com.cynenix.rider.ticketing;

import android.app.Application;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseCtaViewModel_Factory implements Factory<PurchaseCtaViewModel> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<Application> appProvider;

  public PurchaseCtaViewModel_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider, Provider<Application> appProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.fontProvider = fontProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PurchaseCtaViewModel get() {
    // Nothing is cached, so two get() calls return two view models, each with freshly resolved
    // arguments.
    return newInstance(configurationManagerProvider.get(), fontProvider.get(), appProvider.get());
  }

  public static PurchaseCtaViewModel_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider, Provider<Application> appProvider) {
    return new PurchaseCtaViewModel_Factory(configurationManagerProvider, fontProvider, appProvider);
  }

  public static PurchaseCtaViewModel newInstance(ConfigurationManager configurationManager,
      FontProvider fontProvider, Application app) {
    return new PurchaseCtaViewModel(configurationManager, fontProvider, app);
  }
}
