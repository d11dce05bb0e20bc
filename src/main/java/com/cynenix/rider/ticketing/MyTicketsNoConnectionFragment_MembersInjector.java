/*
 * Fills the configuration manager and font provider fields of an existing
 * MyTicketsNoConnectionFragment. Each value comes from a Dagger provider at the moment
 * injectMembers runs. The static inject methods assign a field directly, so a caller can also set
 * one field with a value it already holds. The fields must be reachable from this package.
 */
package com.cynenix.rider.ticketing;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two fields of an existing MyTicketsNoConnectionFragment. The fragment has no
 * presenter, so no base-class injector runs first.
 */
public final class MyTicketsNoConnectionFragment_MembersInjector implements MembersInjector<MyTicketsNoConnectionFragment> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FontProvider> fontProvider;

  public MyTicketsNoConnectionFragment_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.fontProvider = fontProvider;
  }

  @Override
  public void injectMembers(MyTicketsNoConnectionFragment instance) {
    // The configuration manager is set first and the font provider second, each from a fresh
    // provider get().
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectFontProvider(instance, fontProvider.get());
  }

  public static MembersInjector<MyTicketsNoConnectionFragment> create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FontProvider> fontProvider) {
    return new MyTicketsNoConnectionFragment_MembersInjector(configurationManagerProvider, fontProvider);
  }

  /**
   * Writes the field directly; calling it again replaces the earlier value.
   */
  public static void injectConfigurationManager(MyTicketsNoConnectionFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectFontProvider(MyTicketsNoConnectionFragment instance,
      FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }
}
