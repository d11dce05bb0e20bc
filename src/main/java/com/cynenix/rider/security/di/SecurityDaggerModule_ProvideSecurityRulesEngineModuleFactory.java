/*
 * Supplies the SecurityRulesEngine by gathering nine dependencies and handing them, with the
 * security module, to the module's provideSecurityRulesEngineModule method. The dependencies are a
 * ConfigurationManager, PhoneHomeRepository, TimeTravelerRepository, DeviceLockRepository,
 * PingService, MinAppVersionModule, SchedulerProvider, TurndownManager and an Android Context.
 * Each is held as a Provider from construction and resolved only when get() runs, so creating this
 * factory builds none of them. The engine returned by the module must be non-null, or a
 * NullPointerException is thrown.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.DeviceLockRepository;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.MinAppVersionModule;
import com.cynenix.rider.security.PingService;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.repository.TimeTravelerRepository;
import com.cynenix.rider.turndown.TurndownManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory implements Factory<SecurityRulesEngine> {
  /**
   * The module instance whose method builds the engine. The same instance is used on every get()
   * call.
   */
  private final SecurityDaggerModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  private final Provider<TimeTravelerRepository> timeTravelerRepositoryProvider;

  private final Provider<DeviceLockRepository> deviceLockRepositoryProvider;

  private final Provider<PingService> pingServiceProvider;

  private final Provider<MinAppVersionModule> minAppVersionModuleProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<Context> contextProvider;

  public SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory(SecurityDaggerModule module, Provider<ConfigurationManager> configurationManagerProvider, Provider<PhoneHomeRepository> phoneHomeRepositoryProvider, Provider<TimeTravelerRepository> timeTravelerRepositoryProvider, Provider<DeviceLockRepository> deviceLockRepositoryProvider, Provider<PingService> pingServiceProvider, Provider<MinAppVersionModule> minAppVersionModuleProvider, Provider<SchedulerProvider> schedulerProvider, Provider<TurndownManager> turndownManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
    this.timeTravelerRepositoryProvider = timeTravelerRepositoryProvider;
    this.deviceLockRepositoryProvider = deviceLockRepositoryProvider;
    this.pingServiceProvider = pingServiceProvider;
    this.minAppVersionModuleProvider = minAppVersionModuleProvider;
    this.schedulerProvider = schedulerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityRulesEngine get() {
    // The nine providers are asked left to right, configuration manager first and context last. If
    // one throws, the providers after it are never resolved and no engine is built. Each call
    // repeats all nine lookups and the module call.
    return provideSecurityRulesEngineModule(module, configurationManagerProvider.get(), phoneHomeRepositoryProvider.get(), timeTravelerRepositoryProvider.get(), deviceLockRepositoryProvider.get(), pingServiceProvider.get(), minAppVersionModuleProvider.get(), schedulerProvider.get(), turndownManagerProvider.get(), contextProvider.get());
  }

  public static SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory create(SecurityDaggerModule module, Provider<ConfigurationManager> configurationManagerProvider, Provider<PhoneHomeRepository> phoneHomeRepositoryProvider, Provider<TimeTravelerRepository> timeTravelerRepositoryProvider, Provider<DeviceLockRepository> deviceLockRepositoryProvider, Provider<PingService> pingServiceProvider, Provider<MinAppVersionModule> minAppVersionModuleProvider, Provider<SchedulerProvider> schedulerProvider, Provider<TurndownManager> turndownManagerProvider, Provider<Context> contextProvider) {
    return new SecurityDaggerModule_ProvideSecurityRulesEngineModuleFactory(module, configurationManagerProvider, phoneHomeRepositoryProvider, timeTravelerRepositoryProvider, deviceLockRepositoryProvider, pingServiceProvider, minAppVersionModuleProvider, schedulerProvider, turndownManagerProvider, contextProvider);
  }

  /**
   * Static entry point for callers that already hold all nine objects. Its parameter order must
   * match the module method's signature, because the values are passed through by position.
   */
  public static SecurityRulesEngine provideSecurityRulesEngineModule(SecurityDaggerModule instance,
      ConfigurationManager configurationManager, PhoneHomeRepository phoneHomeRepository,
      TimeTravelerRepository timeTravelerRepository, DeviceLockRepository deviceLockRepository,
      PingService pingService, MinAppVersionModule minAppVersionModule,
      SchedulerProvider schedulerProvider, TurndownManager turndownManager, Context context) {
    // The null check comes after the module call, so a null engine is reported here as a failure
    // of this binding rather than where the engine is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityRulesEngineModule(configurationManager, phoneHomeRepository, timeTravelerRepository, deviceLockRepository, pingService, minAppVersionModule, schedulerProvider, turndownManager, context));
  }
}
