/*
 * Builds TransitCardLoggedOutViewModel objects from three providers: a configuration manager, a
 * font provider and the Application. get() asks each provider for a value and passes the three
 * values to newInstance, which calls the view model's constructor with them in that order.
 */
package com.cynenix.rider.transitcard.fragment;

import android.app.Application;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only the three providers, so the factory itself holds no view model between calls.
 */
@SuppressWarnings("ALL")
public final class TransitCardLoggedOutViewModel_Factory implements Factory<TransitCardLoggedOutViewModel> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<Application> appProvider;

  public TransitCardLoggedOutViewModel_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider, Provider<Application> appProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.fontProvider = fontProvider;
    this.appProvider = appProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always runs the constructor and
   * nothing here is cached.
   */
  @Override
  public TransitCardLoggedOutViewModel get() {
    return newInstance(configurationManagerProvider.get(), fontProvider.get(), appProvider.get());
  }

  public static TransitCardLoggedOutViewModel_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider, Provider<Application> appProvider) {
    return new TransitCardLoggedOutViewModel_Factory(configurationManagerProvider, fontProvider, appProvider);
  }

  /**
   * Lets a caller that already holds the three values build a view model without wrapping them in
   * providers.
   */
  public static TransitCardLoggedOutViewModel newInstance(
      ConfigurationManager configurationManager, FontProvider fontProvider, Application app) {
    return new TransitCardLoggedOutViewModel(configurationManager, fontProvider, app);
  }
}
