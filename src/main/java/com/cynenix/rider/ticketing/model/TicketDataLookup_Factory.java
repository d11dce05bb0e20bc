/*
 * Creates TicketDataLookup instances by resolving six dependencies: configuration manager, phrase
 * manager, font provider, currency formatter, display item module and feature manager. The
 * constructor or create() captures the providers. get() resolves each one and forwards the
 * results, in the TicketDataLookup constructor's parameter order, to newInstance. This factory
 * keeps no instance of its own, so every get() call produces a new TicketDataLookup.
 */
package com.cynenix.rider.ticketing.model;

import com.cynenix.CurrencyFormatter;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDataLookup_Factory implements Factory<TicketDataLookup> {
  /**
   * Dependencies stay behind Providers, so none is created or looked up until get() runs.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<DisplayItemModule> displayItemModuleProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public TicketDataLookup_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<FontProvider> fontProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.fontProvider = fontProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.displayItemModuleProvider = displayItemModuleProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public TicketDataLookup get() {
    // Java evaluates these get() calls left to right, so the providers are resolved in the order
    // written. The list must line up with newInstance's six parameters, and their distinct types
    // make a mismatch a compile error.
    return newInstance(configurationManagerProvider.get(), phraseManagerProvider.get(), fontProvider.get(), currencyFormatterProvider.get(), displayItemModuleProvider.get(), featureManagerProvider.get());
  }

  public static TicketDataLookup_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<FontProvider> fontProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Does the same as the constructor, as a static method.
    return new TicketDataLookup_Factory(configurationManagerProvider, phraseManagerProvider, fontProvider, currencyFormatterProvider, displayItemModuleProvider, featureManagerProvider);
  }

  public static TicketDataLookup newInstance(ConfigurationManager configurationManager,
      PhraseManager phraseManager, FontProvider fontProvider,
      CurrencyFormatter currencyFormatter, DisplayItemModule displayItemModule,
      FeatureManager featureManager) {
    // Passes its arguments straight through, so code that already holds the six dependencies can
    // build a TicketDataLookup without any providers.
    return new TicketDataLookup(configurationManager, phraseManager, fontProvider, currencyFormatter, displayItemModule, featureManager);
  }
}
