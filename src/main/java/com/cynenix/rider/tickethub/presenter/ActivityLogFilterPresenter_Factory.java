/*
 * Builds ActivityLogFilterPresenter instances from a ConfigurationManager, CatalogRepository,
 * PhraseManager and DisplayItemCache supplied by providers. create() and the constructor are
 * equivalent ways to make the factory. get() resolves all four providers and calls newInstance,
 * which invokes the presenter constructor, so every get() returns a fresh presenter.
 */
package com.cynenix.rider.tickethub.presenter;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ticketing.repository.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLogFilterPresenter_Factory implements Factory<ActivityLogFilterPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<DisplayItemCache> displayItemCacheProvider;

  /**
   * The constructor only keeps references to the providers and asks none of them here, so a
   * failing provider does not fail until get() is called.
   */
  public ActivityLogFilterPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<DisplayItemCache> displayItemCacheProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.displayItemCacheProvider = displayItemCacheProvider;
  }

  @Override
  public ActivityLogFilterPresenter get() {
    // Each provider is asked once per call, in the order the presenter's constructor lists its
    // parameters.
    return newInstance(configurationManagerProvider.get(), catalogRepositoryProvider.get(), phraseManagerProvider.get(), displayItemCacheProvider.get());
  }

  public static ActivityLogFilterPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<DisplayItemCache> displayItemCacheProvider) {
    return new ActivityLogFilterPresenter_Factory(configurationManagerProvider, catalogRepositoryProvider, phraseManagerProvider, displayItemCacheProvider);
  }

  public static ActivityLogFilterPresenter newInstance(
      ConfigurationManager configurationManager, CatalogRepository catalogRepository,
      PhraseManager phraseManager, DisplayItemCache displayItemCache) {
    // Arguments pass straight through with no checks of their own, so a null from any provider
    // reaches the presenter's constructor unchanged.
    return new ActivityLogFilterPresenter(configurationManager, catalogRepository, phraseManager, displayItemCache);
  }
}
