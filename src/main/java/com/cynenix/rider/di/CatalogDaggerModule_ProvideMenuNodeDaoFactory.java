/*
 * Gets the MenuNodeDao from a RoomMenuNodeDatabase by calling
 * CatalogDaggerModule.provideMenuNodeDao. It is the first step of the chain that ends in the menu
 * repository.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.persistence.MenuNodeDao;
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideMenuNodeDaoFactory implements Factory<MenuNodeDao> {
  private final CatalogDaggerModule module;

  private final Provider<RoomMenuNodeDatabase> menuNodeDatabaseProvider;

  public CatalogDaggerModule_ProvideMenuNodeDaoFactory(CatalogDaggerModule module,
      Provider<RoomMenuNodeDatabase> menuNodeDatabaseProvider) {
    this.module = module;
    this.menuNodeDatabaseProvider = menuNodeDatabaseProvider;
  }

  @Override
  public MenuNodeDao get() {
    // The database is fetched from its provider on each call, and this class keeps no reference to
    // it.
    return provideMenuNodeDao(module, menuNodeDatabaseProvider.get());
  }

  public static CatalogDaggerModule_ProvideMenuNodeDaoFactory create(CatalogDaggerModule module,
      Provider<RoomMenuNodeDatabase> menuNodeDatabaseProvider) {
    return new CatalogDaggerModule_ProvideMenuNodeDaoFactory(module, menuNodeDatabaseProvider);
  }

  public static MenuNodeDao provideMenuNodeDao(CatalogDaggerModule instance,
      RoomMenuNodeDatabase menuNodeDatabase) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuNodeDao(menuNodeDatabase));
  }
}
