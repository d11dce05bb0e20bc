/*
 * Fills the injectable fields of a PurchaseCtaFragment that already exists. injectMembers resolves
 * three Providers and writes the presenter through
 * LifecycleAwarePresenterFragment_MembersInjector. It then writes the font provider and
 * configuration manager through this class's static setters, which assign the fragment's fields
 * directly, so those fields cannot be private.
 */
package com.cynenix.rider.ticketing;

import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseCtaFragment_MembersInjector implements MembersInjector<PurchaseCtaFragment> {
  private final Provider<PurchaseCtaPresenter> presenterProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public PurchaseCtaFragment_MembersInjector(Provider<PurchaseCtaPresenter> presenterProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fontProvider = fontProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(PurchaseCtaFragment instance) {
    // The presenter is set first, through the shared helper, and then the fragment's own fields.
    // Each Provider is queried once per injectMembers call, so injecting the same fragment twice
    // replaces all three values.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static MembersInjector<PurchaseCtaFragment> create(Provider<PurchaseCtaPresenter> presenterProvider,
      Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new PurchaseCtaFragment_MembersInjector(presenterProvider, fontProvider, configManagerProvider);
  }

  /**
   * Being public and static, it can set the field without any Provider, for example from a test.
   */
  public static void injectFontProvider(PurchaseCtaFragment instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }

  public static void injectConfigManager(PurchaseCtaFragment instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }
}
