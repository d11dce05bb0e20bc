/*
 * Derives the DisplayItemCache from a DisplayItemModule through
 * CatalogDaggerModule.provideDisplayCache. The input type here is the output type of the display
 * item module factory, so the cache sits one step after it.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ticketing.menu.DisplayItemModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideDisplayCacheFactory implements Factory<DisplayItemCache> {
  private final CatalogDaggerModule module;

  private final Provider<DisplayItemModule> displayItemModuleProvider;

  public CatalogDaggerModule_ProvideDisplayCacheFactory(CatalogDaggerModule module,
      Provider<DisplayItemModule> displayItemModuleProvider) {
    this.module = module;
    this.displayItemModuleProvider = displayItemModuleProvider;
  }

  @Override
  public DisplayItemCache get() {
    // The DisplayItemModule is fetched on each call, so whether the cache shares a module with
    // other users depends on that provider.
    return provideDisplayCache(module, displayItemModuleProvider.get());
  }

  public static CatalogDaggerModule_ProvideDisplayCacheFactory create(CatalogDaggerModule module,
      Provider<DisplayItemModule> displayItemModuleProvider) {
    return new CatalogDaggerModule_ProvideDisplayCacheFactory(module, displayItemModuleProvider);
  }

  public static DisplayItemCache provideDisplayCache(CatalogDaggerModule instance,
      DisplayItemModule displayItemModule) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayCache(displayItemModule));
  }
}
