/*
 * Supplies a Ra1UpgradeIfRequired by passing the current Context and AppIdManager from their
 * Providers to UpgradeDaggerModule.providesRa1ToMa1AppIdEvent. Creating the factory only stores
 * references. get() resolves both providers on each call and goes through the static method, where
 * a null result from the module is rejected.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.AppIdManager;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeIfRequired;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory implements Factory<Ra1UpgradeIfRequired> {
  private final UpgradeDaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  public UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory(UpgradeDaggerModule module,
                                                               Provider<Context> contextProvider,
                                                               Provider<AppIdManager>
                                                                       appIdManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdManagerProvider = appIdManagerProvider;
  }

  @Override
  public Ra1UpgradeIfRequired get() {
    // Context is fetched before AppIdManager, and both are fetched again on every get(), so this
    // factory never hands out a cached object of its own.
    return providesRa1ToMa1AppIdEvent(module, contextProvider.get(), appIdManagerProvider.get());
  }

  public static UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory create(
      UpgradeDaggerModule module, Provider<Context> contextProvider,
      Provider<AppIdManager> appIdManagerProvider) {
    return new UpgradeDaggerModule_ProvidesRa1ToMa1AppIdEventFactory(module, contextProvider, appIdManagerProvider);
  }

  public static Ra1UpgradeIfRequired providesRa1ToMa1AppIdEvent(UpgradeDaggerModule instance,
      Context context, AppIdManager appIdManager) {
    // Throws NullPointerException if the module returns null; otherwise the module's object is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesRa1ToMa1AppIdEvent(context, appIdManager));
  }
}
