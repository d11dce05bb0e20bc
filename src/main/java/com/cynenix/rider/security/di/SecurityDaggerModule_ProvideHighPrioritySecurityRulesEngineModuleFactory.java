/*
 * Supplies the high-priority SecurityRulesEngine from nine dependencies: configuration, the
 * phone-home, time-traveler and device-lock repositories, a ping service, a scheduler provider, a
 * turndown manager, the app-updates repository and a Context. It passes them to the module's
 * provideHighPrioritySecurityRulesEngineModule method. get() fetches each value from its provider
 * and calls the static method of the same name, which calls the module and refuses a null result.
 * The static method can also be called directly when the dependencies are already built. The
 * startup rules-engine factory takes only three of these inputs: configuration, app updates and
 * Context.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.DeviceLockRepository;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.repository.TimeTravelerRepository;
import com.cynenix.rider.security.updates.AppUpdatesRepository;
import com.cynenix.rider.turndown.TurndownManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory implements Factory<SecurityRulesEngine> {
  private final SecurityDaggerModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  private final Provider<TimeTravelerRepository> timeTravelerRepositoryProvider;

  private final Provider<DeviceLockRepository> deviceLockRepositoryProvider;

  private final Provider<PingService> pingServiceProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider; calling get() on it yields
   * a SchedulerProvider object, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<AppUpdatesRepository> appUpdatesRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory(
      SecurityDaggerModule module, Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<TimeTravelerRepository> timeTravelerRepositoryProvider,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider,
      Provider<PingService> pingServiceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
    this.timeTravelerRepositoryProvider = timeTravelerRepositoryProvider;
    this.deviceLockRepositoryProvider = deviceLockRepositoryProvider;
    this.pingServiceProvider = pingServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.appUpdatesRepositoryProvider = appUpdatesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityRulesEngine get() {
    // Each get() resolves all nine providers afresh in argument order, ConfigurationManager first
    // and Context last; a provider that throws stops the chain before the module method is
    // reached. No engine is cached here, so repeat calls reach the module each time.
    return provideHighPrioritySecurityRulesEngineModule(module, configurationManagerProvider.get(), phoneHomeRepositoryProvider.get(), timeTravelerRepositoryProvider.get(), deviceLockRepositoryProvider.get(), pingServiceProvider.get(), schedulerProvider.get(), turndownManagerProvider.get(), appUpdatesRepositoryProvider.get(), contextProvider.get());
  }

  public static SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory create(
      SecurityDaggerModule module, Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<TimeTravelerRepository> timeTravelerRepositoryProvider,
      Provider<DeviceLockRepository> deviceLockRepositoryProvider,
      Provider<PingService> pingServiceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SecurityDaggerModule_ProvideHighPrioritySecurityRulesEngineModuleFactory(module, configurationManagerProvider, phoneHomeRepositoryProvider, timeTravelerRepositoryProvider, deviceLockRepositoryProvider, pingServiceProvider, schedulerProvider, turndownManagerProvider, appUpdatesRepositoryProvider, contextProvider);
  }

  /**
   * The parameter order mirrors the module method's; all nine types differ, so a mismatched
   * argument is a compile error rather than a silent swap.
   */
  public static SecurityRulesEngine provideHighPrioritySecurityRulesEngineModule(
      SecurityDaggerModule module, ConfigurationManager configurationManager,
      PhoneHomeRepository phoneHomeRepository, TimeTravelerRepository timeTravelerRepository,
      DeviceLockRepository deviceLockRepository, PingService pingService,
      SchedulerProvider schedulerProvider, TurndownManager turndownManager,
      AppUpdatesRepository appUpdatesRepository, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null engine.
    return Preconditions.checkNotNullFromProvides(module.provideHighPrioritySecurityRulesEngineModule(configurationManager, phoneHomeRepository, timeTravelerRepository, deviceLockRepository, pingService, schedulerProvider, turndownManager, appUpdatesRepository, context));
  }
}
