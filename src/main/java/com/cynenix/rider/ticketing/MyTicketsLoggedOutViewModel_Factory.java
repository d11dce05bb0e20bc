/*
 * Builds MyTicketsLoggedOutViewModel instances from five providers: configuration manager,
 * turndown manager, phrase manager, font provider and Application. get() resolves every provider
 * and passes the results, in the view model's constructor order, to newInstance, which calls that
 * constructor directly. A change to the constructor's parameters must be matched in newInstance,
 * in get() and in the provider fields.
 */
package com.cynenix.rider.ticketing;

import android.app.Application;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsLoggedOutViewModel_Factory implements Factory<MyTicketsLoggedOutViewModel> {
  /**
   * Held as Providers so nothing is resolved until get() runs, not when the factory is built.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<Application> appProvider;

  public MyTicketsLoggedOutViewModel_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<FontProvider> fontProvider,
      Provider<Application> appProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.fontProvider = fontProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MyTicketsLoggedOutViewModel get() {
    // Each call asks all five providers again and builds a new view model, because the factory
    // caches nothing. Every parameter type is distinct, so a misordered argument fails to compile.
    return newInstance(configurationManagerProvider.get(), turndownManagerProvider.get(), phraseManagerProvider.get(), fontProvider.get(), appProvider.get());
  }

  public static MyTicketsLoggedOutViewModel_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<FontProvider> fontProvider,
      Provider<Application> appProvider) {
    // Does the same as the constructor, as a static method.
    return new MyTicketsLoggedOutViewModel_Factory(configurationManagerProvider, turndownManagerProvider, phraseManagerProvider, fontProvider, appProvider);
  }

  public static MyTicketsLoggedOutViewModel newInstance(
      ConfigurationManager configurationManager, TurndownManager turndownManager,
      PhraseManager phraseManager, FontProvider fontProvider, Application app) {
    // Passes its arguments straight through, so a caller that already holds the five dependencies
    // can build the view model without providers.
    return new MyTicketsLoggedOutViewModel(configurationManager, turndownManager, phraseManager, fontProvider, app);
  }
}
