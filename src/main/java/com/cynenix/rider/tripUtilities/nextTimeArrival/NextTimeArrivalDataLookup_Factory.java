/*
 * Builds NextTimeArrivalDataLookup objects under Dagger's Factory contract from three Providers
 * held since construction. get() pulls one value from each, in the order configuration, phrases,
 * fonts, and hands them to the static newInstance, which calls the constructor. newInstance can
 * also be called directly with plain values.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextTimeArrivalDataLookup_Factory implements Factory<NextTimeArrivalDataLookup> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<FontProvider> fontProvider;

  public NextTimeArrivalDataLookup_Factory(Provider<ConfigurationManager> configurationManagerProvider, Provider<PhraseManager> phraseManagerProvider, Provider<FontProvider> fontProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.fontProvider = fontProvider;
  }

  @Override
  public NextTimeArrivalDataLookup get() {
    // Every call builds a new lookup object from whatever the three Providers return at that
    // moment.
    return newInstance(configurationManagerProvider.get(), phraseManagerProvider.get(), fontProvider.get());
  }

  public static NextTimeArrivalDataLookup_Factory create(Provider<ConfigurationManager> configurationManagerProvider, Provider<PhraseManager> phraseManagerProvider, Provider<FontProvider> fontProvider) {
    return new NextTimeArrivalDataLookup_Factory(configurationManagerProvider, phraseManagerProvider, fontProvider);
  }

  public static NextTimeArrivalDataLookup newInstance(ConfigurationManager configurationManager,
      PhraseManager phraseManager, FontProvider fontProvider) {
    // Argument order must match the NextTimeArrivalDataLookup constructor; the three types differ,
    // so a mismatch fails to compile.
    return new NextTimeArrivalDataLookup(configurationManager, phraseManager, fontProvider);
  }
}
