/*
 * Produces the MenuDao by pairing the MenuNodeDao with a KeyValueStore in
 * CatalogDaggerModule.provideMenuDao. Its two inputs are the output types of the menu node DAO and
 * key-value store factories, and its output is an input of the menu repository factory.
 */
package com.cynenix.rider.di;

import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.ticketing.persistence.MenuDao;
import com.cynenix.ticketing.persistence.MenuNodeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideMenuDaoFactory implements Factory<MenuDao> {
  private final CatalogDaggerModule module;

  private final Provider<MenuNodeDao> menuNodeDaoProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public CatalogDaggerModule_ProvideMenuDaoFactory(CatalogDaggerModule module,
      Provider<MenuNodeDao> menuNodeDaoProvider, Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.menuNodeDaoProvider = menuNodeDaoProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public MenuDao get() {
    // The node DAO is fetched before the key-value store, both anew on each call.
    return provideMenuDao(module, menuNodeDaoProvider.get(), keyValueStoreProvider.get());
  }

  public static CatalogDaggerModule_ProvideMenuDaoFactory create(CatalogDaggerModule module,
      Provider<MenuNodeDao> menuNodeDaoProvider, Provider<KeyValueStore> keyValueStoreProvider) {
    return new CatalogDaggerModule_ProvideMenuDaoFactory(module, menuNodeDaoProvider, keyValueStoreProvider);
  }

  public static MenuDao provideMenuDao(CatalogDaggerModule instance, MenuNodeDao menuNodeDao,
      KeyValueStore keyValueStore) {
    // Rejects a null MenuDao from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuDao(menuNodeDao, keyValueStore));
  }
}
