/*
 * Supplies MyTicketsLoggedOutPresenter instances to Dagger from four Providers. get() resolves the
 * configuration, turndown, phrase and font dependencies in that order and passes them to
 * newInstance, which invokes the presenter constructor. Apart from the stored Providers the
 * factory keeps no state, and every get() builds a new presenter.
 */
package com.cynenix.rider.ticketing;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsLoggedOutPresenter_Factory implements Factory<MyTicketsLoggedOutPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  /**
   * Holds a Provider whose get() yields the FontProvider object that is passed on to the
   * presenter.
   */
  private final Provider<FontProvider> fontProvider;

  public MyTicketsLoggedOutPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FontProvider> fontProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.fontProvider = fontProvider;
  }

  /**
   * Each call asks all four Providers again before constructing, so whatever a Provider currently
   * returns is what the next presenter receives.
   */
  @Override
  public MyTicketsLoggedOutPresenter get() {
    return newInstance(
        configurationManagerProvider.get(),
        turndownManagerProvider.get(),
        phraseManagerProvider.get(),
        fontProvider.get());
  }

  public static MyTicketsLoggedOutPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<FontProvider> fontProvider) {
    return new MyTicketsLoggedOutPresenter_Factory(
        configurationManagerProvider,
        turndownManagerProvider,
        phraseManagerProvider,
        fontProvider);
  }

  /**
   * Proxies {@link MyTicketsLoggedOutPresenter#MyTicketsLoggedOutPresenter}.
   */
  public static MyTicketsLoggedOutPresenter newInstance(
      ConfigurationManager configurationManager,
      TurndownManager turndownManager,
      PhraseManager phraseManager,
      FontProvider fontProvider) {
    // The argument order must match the presenter constructor; the four types differ, so a swap
    // fails to compile.
    return new MyTicketsLoggedOutPresenter(
        configurationManager,
        turndownManager,
        phraseManager,
        fontProvider);
  }
}
