/*
 * Fills the injectable fields of a MyTicketsLoggedOutFragment after the fragment already exists,
 * taking each value from its own Provider at injection time. The constructor or create() stores
 * four providers. injectMembers then pulls one value from each and writes them in a fixed order.
 * The view-model factory goes through MvvmFragment_MembersInjector, and the font provider,
 * configuration manager and turndown manager go through this class's own static setters. Each
 * static setter can also be called on its own to set one field without touching the others.
 */
package com.cynenix.rider.ticketing;

import androidx.lifecycle.ViewModelProvider;

import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsLoggedOutFragment_MembersInjector implements MembersInjector<MyTicketsLoggedOutFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again. Whether that
   * gives a shared or a fresh object depends on how each provider is bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  public MyTicketsLoggedOutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<TurndownManager> turndownManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fontProvider = fontProvider;
    this.configManagerProvider = configManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
  }

  public static MembersInjector<MyTicketsLoggedOutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<TurndownManager> turndownManagerProvider) {
    // Does the same as the constructor but returns the MembersInjector interface type.
    return new MyTicketsLoggedOutFragment_MembersInjector(viewModelFactoryProvider, fontProvider, configManagerProvider, turndownManagerProvider);
  }

  @Override
  public void injectMembers(MyTicketsLoggedOutFragment instance) {
    // The view-model factory is set before the fragment's other fields. If any get() throws, the
    // fields assigned before it stay set and the later ones stay unassigned.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTurndownManager(instance, turndownManagerProvider.get());
  }

  public static void injectFontProvider(MyTicketsLoggedOutFragment instance,
      FontProvider fontProvider) {
    // A direct field write, so the fragment's field cannot be private. A null argument is stored
    // unchanged.
    instance.fontProvider = fontProvider;
  }

  public static void injectConfigManager(MyTicketsLoggedOutFragment instance,
      ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectTurndownManager(MyTicketsLoggedOutFragment instance,
      TurndownManager turndownManager) {
    instance.turndownManager = turndownManager;
  }
}
