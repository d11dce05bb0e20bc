/*
 * Builds an UpgradeOrchestrator by passing a Ra1UpgradeEvent and a Ra2UpgradeEvent to
 * UpgradeDaggerModule.dataUpgradeOrchestrator. get() resolves the Ra1 event first and the Ra2
 * event second on each call. The static helper calls the module and rejects null. The module and
 * both providers are fixed at construction.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeEvent;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeDaggerModule_DataUpgradeOrchestratorFactory implements Factory<UpgradeOrchestrator> {
  private final UpgradeDaggerModule module;

  /**
   * Supplies the Ra1UpgradeEvent, which is passed as the first module argument.
   */
  private final Provider<Ra1UpgradeEvent> ra1ToMa1UpgradeEventProvider;

  /**
   * Supplies the Ra2UpgradeEvent, which is passed as the second module argument.
   */
  private final Provider<Ra2UpgradeEvent> ra2ToMa1UpgradeEventProvider;

  public UpgradeDaggerModule_DataUpgradeOrchestratorFactory(UpgradeDaggerModule module,
      Provider<Ra1UpgradeEvent> ra1ToMa1UpgradeEventProvider,
      Provider<Ra2UpgradeEvent> ra2ToMa1UpgradeEventProvider) {
    this.module = module;
    this.ra1ToMa1UpgradeEventProvider = ra1ToMa1UpgradeEventProvider;
    this.ra2ToMa1UpgradeEventProvider = ra2ToMa1UpgradeEventProvider;
  }

  @Override
  public UpgradeOrchestrator get() {
    // The providers are queried in field order on each call, so every orchestrator receives the
    // events resolved for that call.
    return dataUpgradeOrchestrator(module, ra1ToMa1UpgradeEventProvider.get(), ra2ToMa1UpgradeEventProvider.get());
  }

  public static UpgradeDaggerModule_DataUpgradeOrchestratorFactory create(
      UpgradeDaggerModule module, Provider<Ra1UpgradeEvent> ra1ToMa1UpgradeEventProvider,
      Provider<Ra2UpgradeEvent> ra2ToMa1UpgradeEventProvider) {
    return new UpgradeDaggerModule_DataUpgradeOrchestratorFactory(module, ra1ToMa1UpgradeEventProvider, ra2ToMa1UpgradeEventProvider);
  }

  public static UpgradeOrchestrator dataUpgradeOrchestrator(UpgradeDaggerModule instance,
      Ra1UpgradeEvent ra1ToMa1UpgradeEvent, Ra2UpgradeEvent ra2ToMa1UpgradeEvent) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.dataUpgradeOrchestrator(ra1ToMa1UpgradeEvent, ra2ToMa1UpgradeEvent));
  }
}
