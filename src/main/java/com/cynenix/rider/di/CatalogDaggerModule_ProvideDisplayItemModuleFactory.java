/*
 * Creates the DisplayItemModule by combining the CatalogDao with a PhraseManager through
 * CatalogDaggerModule.provideDisplayItemModule. Its output is the input type of the display cache
 * factory, so catalog data passes from the DAO to display items and then to the cache.
 */
package com.cynenix.rider.di;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.ticketing.persistence.CatalogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideDisplayItemModuleFactory implements Factory<DisplayItemModule> {
  private final CatalogDaggerModule module;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  public CatalogDaggerModule_ProvideDisplayItemModuleFactory(CatalogDaggerModule module,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    this.module = module;
    this.catalogDaoProvider = catalogDaoProvider;
    this.phraseManagerProvider = phraseManagerProvider;
  }

  @Override
  public DisplayItemModule get() {
    // The DAO is fetched before the phrase manager, so if the DAO provider throws, the phrase
    // manager is never requested.
    return provideDisplayItemModule(module, catalogDaoProvider.get(), phraseManagerProvider.get());
  }

  public static CatalogDaggerModule_ProvideDisplayItemModuleFactory create(
      CatalogDaggerModule module, Provider<CatalogDao> catalogDaoProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    return new CatalogDaggerModule_ProvideDisplayItemModuleFactory(module, catalogDaoProvider, phraseManagerProvider);
  }

  public static DisplayItemModule provideDisplayItemModule(CatalogDaggerModule instance,
      CatalogDao catalogDao, PhraseManager phraseManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayItemModule(catalogDao, phraseManager));
  }
}
