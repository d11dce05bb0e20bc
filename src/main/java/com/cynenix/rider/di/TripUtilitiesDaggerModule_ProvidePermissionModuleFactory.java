/*
 * Builds a PermissionManager by passing an Application and a KeyValueStore to
 * TripUtilitiesDaggerModule.providePermissionModule. get() resolves the application first and the
 * store second on each call. The static helper calls the module and throws if it returns null.
 */
package com.cynenix.rider.di;

import android.app.Application;

import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripUtilitiesDaggerModule_ProvidePermissionModuleFactory implements Factory<PermissionManager> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Same type that the KeyValueStore factory in this package produces.
   */
  private final Provider<KeyValueStore> keyValueStoreProvider;

  public TripUtilitiesDaggerModule_ProvidePermissionModuleFactory(TripUtilitiesDaggerModule module,
      Provider<Application> applicationProvider, Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public PermissionManager get() {
    // Both providers are queried on every call; nothing is held between calls.
    return providePermissionModule(module, applicationProvider.get(), keyValueStoreProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvidePermissionModuleFactory create(
      TripUtilitiesDaggerModule module, Provider<Application> applicationProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new TripUtilitiesDaggerModule_ProvidePermissionModuleFactory(module, applicationProvider, keyValueStoreProvider);
  }

  public static PermissionManager providePermissionModule(TripUtilitiesDaggerModule instance,
      Application application, KeyValueStore keyValueStore) {
    // The provides method is named after a module, but the value it returns is a
    // PermissionManager; a null return throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionModule(application, keyValueStore));
  }
}
