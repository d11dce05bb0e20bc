/*
 * Fills the injectable fields of a TripUtilitiesFragment that already exists, under Dagger's
 * MembersInjector contract. Five javax.inject Providers are kept from construction. Each
 * injectMembers call asks every one of them for a value and hands it to a static setter: first the
 * view model factory through MvvmFragment_MembersInjector, then this fragment's own four fields.
 * The static setters write the fields directly, so they can also be called one at a time without
 * building an injector.
 */
package com.cynenix.rider.tripUtilities;

import androidx.lifecycle.ViewModelProvider;

import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripUtilitiesFragment_MembersInjector implements MembersInjector<TripUtilitiesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public TripUtilitiesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider, Provider<LinkParser> linkParserProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five Providers in the same order; all
   * five types differ, so a reordered call fails to compile.
   */
  public static MembersInjector<TripUtilitiesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider, Provider<LinkParser> linkParserProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    return new TripUtilitiesFragment_MembersInjector(viewModelFactoryProvider, fontProvider, phraseManagerProvider, linkParserProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(TripUtilitiesFragment instance) {
    // The base-type field goes first. If any Provider.get() throws, the fields set before it stay
    // assigned and the later ones keep whatever value they had.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectPhraseManager(instance, phraseManagerProvider.get());
    injectLinkParser(instance, linkParserProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectFontProvider(TripUtilitiesFragment instance, FontProvider fontProvider) {
    // Plain field write with no null check, so the fragment field must be visible from this
    // package and a null from the Provider is stored as given.
    instance.fontProvider = fontProvider;
  }

  public static void injectPhraseManager(TripUtilitiesFragment instance, PhraseManager phraseManager) {
    instance.phraseManager = phraseManager;
  }

  public static void injectLinkParser(TripUtilitiesFragment instance, LinkParser linkParser) {
    instance.linkParser = linkParser;
  }

  public static void injectConfigurationManager(TripUtilitiesFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
