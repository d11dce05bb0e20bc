/*
 * Injects the fields of an existing ProductSelectionFragment from five Providers. injectMembers
 * first sets the presenter via LifecycleAwarePresenterFragment_MembersInjector. It then sets the
 * configuration manager, currency formatter, display item cache and font provider, in that order,
 * through this class's static setters. Each setter is a plain field assignment with no checks, and
 * the Providers are the only state held, so one injector can serve many fragments.
 */
package com.cynenix.rider.ticketing.selection;

import com.cynenix.CurrencyFormatter;
import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelectionFragment_MembersInjector implements MembersInjector<ProductSelectionFragment> {
  private final Provider<ProductSelectionPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<DisplayItemCache> displayItemsCacheProvider;

  private final Provider<FontProvider> fontProvider;

  public ProductSelectionFragment_MembersInjector(
      Provider<ProductSelectionPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DisplayItemCache> displayItemsCacheProvider,
      Provider<FontProvider> fontProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.displayItemsCacheProvider = displayItemsCacheProvider;
    this.fontProvider = fontProvider;
  }

  /**
   * Each Provider is queried once per call, in the order shown. If a Provider throws, the fields
   * after it stay unassigned while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(ProductSelectionFragment instance) {
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectDisplayItemsCache(instance, displayItemsCacheProvider.get());
    injectFontProvider(instance, fontProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<ProductSelectionFragment> create(
      Provider<ProductSelectionPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DisplayItemCache> displayItemsCacheProvider,
      Provider<FontProvider> fontProvider) {
    return new ProductSelectionFragment_MembersInjector(presenterProvider, configManagerProvider, currencyFormatterProvider, displayItemsCacheProvider, fontProvider);
  }

  /**
   * Assigns the fragment field directly, so the field must stay visible within this package;
   * making it private or renaming it breaks this line at compile time.
   */
  public static void injectConfigManager(ProductSelectionFragment instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectCurrencyFormatter(ProductSelectionFragment instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  /**
   * Stores whatever cache object the Provider returned. If that binding hands out one shared
   * DisplayItemCache, every fragment injected with it sees the same cached items.
   */
  public static void injectDisplayItemsCache(ProductSelectionFragment instance, DisplayItemCache displayItemsCache) {
    instance.displayItemsCache = displayItemsCache;
  }

  public static void injectFontProvider(ProductSelectionFragment instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }
}
