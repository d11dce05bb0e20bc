/*
 * Builds TripUtilitiesViewModel objects under Dagger's Factory contract. Five Providers are
 * captured once. Each get() call pulls one value from every Provider in the constructor's
 * parameter order and passes them to newInstance, which calls the ViewModel constructor.
 * newInstance is static and takes plain values, so a ViewModel can also be built without any
 * Providers.
 */
package com.cynenix.rider.tripUtilities;

import android.app.Application;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripUtilitiesViewModel_Factory implements Factory<TripUtilitiesViewModel> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<Application> appProvider;

  public TripUtilitiesViewModel_Factory(Provider<ConfigurationManager> configurationManagerProvider, Provider<LinkParser> linkParserProvider, Provider<FeatureManager> featureManagerProvider, Provider<PhraseManager> phraseManagerProvider, Provider<Application> appProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TripUtilitiesViewModel get() {
    // Each call draws values from the Providers again and returns a new ViewModel; whether the
    // dependencies themselves are shared across calls depends on how each Provider is bound.
    return newInstance(configurationManagerProvider.get(), linkParserProvider.get(), featureManagerProvider.get(), phraseManagerProvider.get(), appProvider.get());
  }

  public static TripUtilitiesViewModel_Factory create(Provider<ConfigurationManager> configurationManagerProvider, Provider<LinkParser> linkParserProvider, Provider<FeatureManager> featureManagerProvider, Provider<PhraseManager> phraseManagerProvider, Provider<Application> appProvider) {
    return new TripUtilitiesViewModel_Factory(configurationManagerProvider, linkParserProvider, featureManagerProvider, phraseManagerProvider, appProvider);
  }

  /**
   * The five parameter types are all distinct, so reordering them without updating the constructor
   * fails to compile rather than silently mixing up arguments.
   */
  public static TripUtilitiesViewModel newInstance(ConfigurationManager configurationManager,
      LinkParser linkParser, FeatureManager featureManager, PhraseManager phraseManager,
      Application app) {
    return new TripUtilitiesViewModel(configurationManager, linkParser, featureManager, phraseManager, app);
  }
}
