/*
 * Makes a FirstActivationModule by passing a KeyValueStore from its provider to the module's
 * providesFirstActivationModule. Despite its name, FirstActivationModule is treated here as an
 * ordinary provided value; TicketDaggerModule is the module that builds it.
 */
package com.cynenix.rider.di;

import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.rider.tickethub.FirstActivationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesFirstActivationModuleFactory implements Factory<FirstActivationModule> {
  private final TicketDaggerModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public TicketDaggerModule_ProvidesFirstActivationModuleFactory(TicketDaggerModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public FirstActivationModule get() {
    // The store provider is read on each call, so the module always receives whatever that binding
    // supplies at that moment.
    return providesFirstActivationModule(module, keyValueStoreProvider.get());
  }

  public static TicketDaggerModule_ProvidesFirstActivationModuleFactory create(
      TicketDaggerModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    return new TicketDaggerModule_ProvidesFirstActivationModuleFactory(module, keyValueStoreProvider);
  }

  public static FirstActivationModule providesFirstActivationModule(TicketDaggerModule module,
      KeyValueStore keyValueStore) {
    return Preconditions.checkNotNullFromProvides(module.providesFirstActivationModule(keyValueStore));
  }
}
