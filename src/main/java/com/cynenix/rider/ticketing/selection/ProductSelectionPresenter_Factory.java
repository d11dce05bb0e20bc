/*
 * Supplies ProductSelectionPresenter instances to Dagger from six Providers, covering
 * configuration, display items, catalog and menu repositories, scheduling and menu-node tracking.
 * get() resolves each Provider in declaration order and passes the results to newInstance, which
 * calls the presenter constructor. The factory keeps only the Providers, and each get() constructs
 * a distinct presenter.
 */
package com.cynenix.rider.ticketing.selection;

import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.selection.engine.MenuNodeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, an instance of this class can itself be passed wherever a
 * Provider<ProductSelectionPresenter> is taken. One example is the presenterProvider argument of
 * ProductSelectionFragment_MembersInjector.create.
 */
public final class ProductSelectionPresenter_Factory implements Factory<ProductSelectionPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DisplayItemModule> displayItemModuleProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether MenuNodeTracker state is shared between presenters depends on how this Provider is
   * bound; the factory simply forwards whatever get() returns.
   */
  private final Provider<MenuNodeTracker> menuNodeTrackerProvider;

  public ProductSelectionPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MenuNodeTracker> menuNodeTrackerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.displayItemModuleProvider = displayItemModuleProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.menuNodeTrackerProvider = menuNodeTrackerProvider;
  }

  /**
   * Arguments are evaluated left to right, so configurationManagerProvider is asked first and
   * menuNodeTrackerProvider last. An exception from any of them stops construction before the
   * presenter is created.
   */
  @Override
  public ProductSelectionPresenter get() {
    return newInstance(
        configurationManagerProvider.get(),
        displayItemModuleProvider.get(),
        catalogRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        schedulerProvider.get(),
        menuNodeTrackerProvider.get());
  }

  public static ProductSelectionPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MenuNodeTracker> menuNodeTrackerProvider) {
    return new ProductSelectionPresenter_Factory(
        configurationManagerProvider,
        displayItemModuleProvider,
        catalogRepositoryProvider,
        menuRepositoryProvider,
        schedulerProvider,
        menuNodeTrackerProvider);
  }

  /**
   * Proxies {@link ProductSelectionPresenter#ProductSelectionPresenter}.
   */
  public static ProductSelectionPresenter newInstance(
      ConfigurationManager configurationManager,
      DisplayItemModule displayItemModule,
      CatalogRepository catalogRepository,
      MenuRepository menuRepository,
      SchedulerProvider schedulerProvider,
      MenuNodeTracker menuNodeTracker) {
    // Positional arguments follow the presenter constructor exactly; since all six types differ, a
    // mismatch is a compile error rather than a silent mix-up.
    return new ProductSelectionPresenter(
        configurationManager,
        displayItemModule,
        catalogRepository,
        menuRepository,
        schedulerProvider,
        menuNodeTracker);
  }
}
