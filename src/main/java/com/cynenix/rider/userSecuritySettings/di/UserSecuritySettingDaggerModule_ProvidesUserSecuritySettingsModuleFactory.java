/*
 * Builds a UserSecuritySettingsModule for Dagger from a KeyValueStore, a Context and a
 * BiometricsProvider. get() takes one value from each provider and hands them to the static
 * providesUserSecuritySettingsModule, which calls the module and turns a null result into an
 * exception through checkNotNullFromProvides.
 */
package com.cynenix.rider.userSecuritySettings.di;

import android.content.Context;

import com.cynenix.BiometricsProvider;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory implements Factory<UserSecuritySettingsModule> {
  private final UserSecuritySettingDaggerModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiometricsProvider> biometricsProvider;

  public UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory(
      UserSecuritySettingDaggerModule module, Provider<KeyValueStore> keyValueStoreProvider,
      Provider<Context> contextProvider, Provider<BiometricsProvider> biometricsProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.contextProvider = contextProvider;
    this.biometricsProvider = biometricsProvider;
  }

  @Override
  public UserSecuritySettingsModule get() {
    // The three providers are resolved left to right in the helper's parameter order; no result is
    // kept, so each call reaches the module again.
    return providesUserSecuritySettingsModule(module, keyValueStoreProvider.get(), contextProvider.get(), biometricsProvider.get());
  }

  /**
   * Only wraps the constructor, with the same four arguments in the same order.
   */
  public static UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory create(
      UserSecuritySettingDaggerModule module, Provider<KeyValueStore> keyValueStoreProvider,
      Provider<Context> contextProvider, Provider<BiometricsProvider> biometricsProvider) {
    return new UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsModuleFactory(module, keyValueStoreProvider, contextProvider, biometricsProvider);
  }

  /**
   * A null from the module's method never returns from here; checkNotNullFromProvides throws
   * instead.
   */
  public static UserSecuritySettingsModule providesUserSecuritySettingsModule(
      UserSecuritySettingDaggerModule instance, KeyValueStore keyValueStore, Context context,
      BiometricsProvider biometricsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSecuritySettingsModule(keyValueStore, context, biometricsProvider));
  }
}
