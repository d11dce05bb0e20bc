/*
 * Builds ProductSelectionViewModel objects from nine providers held in fields. The constructor and
 * the static create method only store the providers. Each call to get resolves all nine, one get
 * call apiece, and hands the results to newInstance, which calls the view model's constructor.
 * Because nothing is resolved until get runs, building the factory creates none of the
 * dependencies, and each get call yields a new view model. Code that already holds the nine values
 * can call newInstance directly.
 */
package com.cynenix.rider.ticketing.selection;

import android.app.Application;

import com.cynenix.CurrencyFormatter;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.selection.engine.MenuNodeTracker;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectionViewModel_Factory implements Factory<ProductSelectionViewModel> {
  /**
   * The nine provider fields are final and set once. Their order matches the view model
   * constructor's parameters, so changing those parameters means changing these fields, the
   * constructor, create, get and newInstance together.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DisplayItemModule> displayItemModuleProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MenuNodeTracker> menuNodeTrackerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<Application> appProvider;

  public ProductSelectionViewModel_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MenuNodeTracker> menuNodeTrackerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<FontProvider> fontProvider,
      Provider<Application> appProvider) {
    // Providers are stored without null checks; a null one is accepted here and fails with a
    // NullPointerException only when get calls it.
    this.configurationManagerProvider = configurationManagerProvider;
    this.displayItemModuleProvider = displayItemModuleProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.menuNodeTrackerProvider = menuNodeTrackerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.fontProvider = fontProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ProductSelectionViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // configuration manager first and application last. If one throws, the later ones are not
    // asked and no view model is built.
    return newInstance(configurationManagerProvider.get(), displayItemModuleProvider.get(), catalogRepositoryProvider.get(), menuRepositoryProvider.get(), schedulerProvider.get(), menuNodeTrackerProvider.get(), currencyFormatterProvider.get(), fontProvider.get(), appProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static ProductSelectionViewModel_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MenuNodeTracker> menuNodeTrackerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<FontProvider> fontProvider,
      Provider<Application> appProvider) {
    return new ProductSelectionViewModel_Factory(configurationManagerProvider, displayItemModuleProvider, catalogRepositoryProvider, menuRepositoryProvider, schedulerProvider, menuNodeTrackerProvider, currencyFormatterProvider, fontProvider, appProvider);
  }

  public static ProductSelectionViewModel newInstance(
      ConfigurationManager configurationManager, DisplayItemModule displayItemModule,
      CatalogRepository catalogRepository, MenuRepository menuRepository,
      SchedulerProvider schedulerProvider, MenuNodeTracker menuNodeTracker,
      CurrencyFormatter currencyFormatter, FontProvider fontProvider, Application app) {
    // Plain forwarding with no checks or defaults: whatever values the caller passes, including
    // null, reach the view model's constructor unchanged and in the same order.
    return new ProductSelectionViewModel(configurationManager, displayItemModule, catalogRepository, menuRepository, schedulerProvider, menuNodeTracker, currencyFormatter, fontProvider, app);
  }
}
