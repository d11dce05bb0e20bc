/*
 * Supplies TripUtilitiesPresenter instances to Dagger by resolving four dependencies:
 * configuration, link parsing, feature flags and phrases. create wraps the providers in a factory,
 * and get pulls one value from each provider in constructor order. newInstance performs the actual
 * constructor call, so get and any direct caller of newInstance build the presenter the same way.
 */
package com.cynenix.rider.tripUtilities;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripUtilitiesPresenter_Factory implements Factory<TripUtilitiesPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  public TripUtilitiesPresenter_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
  }

  @Override
  public TripUtilitiesPresenter get() {
    // All four providers are read on every call and nothing is cached here, so repeated get()
    // calls yield distinct presenters. Any sharing of managers comes only from the providers' own
    // scoping.
    return newInstance(configurationManagerProvider.get(), linkParserProvider.get(), featureManagerProvider.get(), phraseManagerProvider.get());
  }

  public static TripUtilitiesPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    return new TripUtilitiesPresenter_Factory(configurationManagerProvider, linkParserProvider, featureManagerProvider, phraseManagerProvider);
  }

  public static TripUtilitiesPresenter newInstance(ConfigurationManager configurationManager,
      LinkParser linkParser, FeatureManager featureManager, PhraseManager phraseManager) {
    // Argument order must track TripUtilitiesPresenter's constructor; if that constructor changes,
    // this call, get and create must change with it.
    return new TripUtilitiesPresenter(configurationManager, linkParser, featureManager, phraseManager);
  }
}
