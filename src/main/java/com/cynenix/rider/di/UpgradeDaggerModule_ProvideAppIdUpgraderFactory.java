/*
 * Produces an AppIdUpgrader by passing three inputs to UpgradeDaggerModule.provideAppIdUpgrader: a
 * SchedulerProvider, a Ra1UpgradeIfRequired and a Ra2UpgradeIfRequired. get() resolves them in
 * that order on every call, and the static helper throws if the module returns null. Only the
 * module and the three providers are stored.
 */
package com.cynenix.rider.di;

import com.cynenix.SchedulerProvider;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeIfRequired;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeIfRequired;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeDaggerModule_ProvideAppIdUpgraderFactory implements Factory<AppIdUpgrader> {
  private final UpgradeDaggerModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Ra1UpgradeIfRequired> ra1UpgradeIfRequiredProvider;

  private final Provider<Ra2UpgradeIfRequired> ra2UpgradeIfRequiredProvider;

  public UpgradeDaggerModule_ProvideAppIdUpgraderFactory(UpgradeDaggerModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Ra1UpgradeIfRequired> ra1UpgradeIfRequiredProvider,
      Provider<Ra2UpgradeIfRequired> ra2UpgradeIfRequiredProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.ra1UpgradeIfRequiredProvider = ra1UpgradeIfRequiredProvider;
    this.ra2UpgradeIfRequiredProvider = ra2UpgradeIfRequiredProvider;
  }

  @Override
  public AppIdUpgrader get() {
    // The scheduler provider is resolved first, then the Ra1 check, then the Ra2 check; nothing is
    // cached between calls.
    return provideAppIdUpgrader(module, schedulerProvider.get(), ra1UpgradeIfRequiredProvider.get(), ra2UpgradeIfRequiredProvider.get());
  }

  public static UpgradeDaggerModule_ProvideAppIdUpgraderFactory create(UpgradeDaggerModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Ra1UpgradeIfRequired> ra1UpgradeIfRequiredProvider,
      Provider<Ra2UpgradeIfRequired> ra2UpgradeIfRequiredProvider) {
    return new UpgradeDaggerModule_ProvideAppIdUpgraderFactory(module, schedulerProvider, ra1UpgradeIfRequiredProvider, ra2UpgradeIfRequiredProvider);
  }

  /**
   * The parameter named ma0UpgradeIfRequired receives the Ra1UpgradeIfRequired instance, and
   * ma1UpgradeIfRequired receives the Ra2UpgradeIfRequired instance, in the same positions the
   * module method takes them.
   */
  public static AppIdUpgrader provideAppIdUpgrader(UpgradeDaggerModule instance,
      SchedulerProvider schedulerProvider, Ra1UpgradeIfRequired ma0UpgradeIfRequired,
      Ra2UpgradeIfRequired ma1UpgradeIfRequired) {
    // Throws NullPointerException if provideAppIdUpgrader returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppIdUpgrader(schedulerProvider, ma0UpgradeIfRequired, ma1UpgradeIfRequired));
  }
}
