/*
 * Fills the injectable fields of a NextTimeArrivalResultFragment from three providers.
 * injectMembers first sets the presenter through the injector of the
 * LifecycleAwarePresenterFragment base type. It then assigns the configuration manager and font
 * provider through this class's static helpers. Those helpers also let a caller set one field at a
 * time without building an injector.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival;

import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextTimeArrivalResultFragment_MembersInjector implements MembersInjector<NextTimeArrivalResultFragment> {
  private final Provider<NextTimeArrivalPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FontProvider> fontProvider;

  public NextTimeArrivalResultFragment_MembersInjector(
      Provider<NextTimeArrivalPresenter> presenterProvider,
      Provider<ConfigurationManager> configurationManagerProvider, Provider<FontProvider> fontProvider) {
    this.presenterProvider = presenterProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.fontProvider = fontProvider;
  }

  public static MembersInjector<NextTimeArrivalResultFragment> create(
      Provider<NextTimeArrivalPresenter> presenterProvider,
      Provider<ConfigurationManager> configurationManagerProvider, Provider<FontProvider> fontProvider) {
    return new NextTimeArrivalResultFragment_MembersInjector(presenterProvider, configurationManagerProvider, fontProvider);
  }

  @Override
  public void injectMembers(NextTimeArrivalResultFragment instance) {
    // The presenter goes through the base fragment's injector, so this class never writes that
    // field itself. Each provider is read once per injection, so injecting the same fragment twice
    // replaces all three values.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectFontProvider(instance, fontProvider.get());
  }

  public static void injectConfigurationManager(NextTimeArrivalResultFragment instance,
      ConfigurationManager configurationManager) {
    // Writes the field directly, with no null check, so the field must be visible from this
    // package.
    instance.configurationManager = configurationManager;
  }

  public static void injectFontProvider(NextTimeArrivalResultFragment instance,
      FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }
}
