/*
 * Builds SplashPresenter instances from fourteen dependencies: configuration, features,
 * first-launch setup, new-feature onboarding, two SecurityRulesEngine instances, scheduling,
 * delays, upgrades, app ids, turndown, the user module, server sync and network status. The
 * constructor only keeps one provider per dependency. get resolves all fourteen and forwards them
 * to newInstance, which calls the SplashPresenter constructor. Every argument is positional, so
 * the order in the fields, the constructor, create, get, newInstance and the final constructor
 * call must stay identical.
 */
package com.cynenix.rider.ftux.screens;

import com.cynenix.AppIdManager;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.mvp.DelayInteractor;
import com.cynenix.rider.account.NewFeatureOnboardingDisplayEngine;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.sync.interactor.SyncStateWithServer;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.user.module.UserModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * There is one Provider per presenter argument, and each is consulted only inside get.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<FirstLaunchSetupInteractor> firstLaunchSetupInteractorProvider;

  private final Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  /**
   * securityRulesEngineProvider and startupRulesEngineProvider both yield SecurityRulesEngine, so
   * the compiler cannot catch them being swapped. Each must stay in its own slot in the
   * constructor, create, get and newInstance.
   */
  private final Provider<SecurityRulesEngine> startupRulesEngineProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DelayInteractor> delayInteractorProvider;

  private final Provider<UpgradeOrchestrator> upgradeOrchestratorProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<UserModule> userModuleProvider;

  /**
   * syncProvider feeds the parameter named syncStateWithServer in newInstance. The names differ,
   * and only their position ties them together.
   */
  private final Provider<SyncStateWithServer> syncProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  /**
   * The providers are only stored here. A dependency that fails to build surfaces on the first
   * call to get, not when the factory is created.
   */
  public SplashPresenter_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FirstLaunchSetupInteractor> firstLaunchSetupInteractorProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<SecurityRulesEngine> startupRulesEngineProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DelayInteractor> delayInteractorProvider,
      Provider<UpgradeOrchestrator> upgradeOrchestratorProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<UserModule> userModuleProvider, Provider<SyncStateWithServer> syncProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.firstLaunchSetupInteractorProvider = firstLaunchSetupInteractorProvider;
    this.newFeatureOnboardingDisplayEngineProvider = newFeatureOnboardingDisplayEngineProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.startupRulesEngineProvider = startupRulesEngineProvider;
    this.schedulerProvider = schedulerProvider;
    this.delayInteractorProvider = delayInteractorProvider;
    this.upgradeOrchestratorProvider = upgradeOrchestratorProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.userModuleProvider = userModuleProvider;
    this.syncProvider = syncProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call resolves all fourteen providers left to right and builds a fresh SplashPresenter.
    // Any sharing of dependencies between presenters comes from how the providers themselves
    // behave.
    return newInstance(configurationManagerProvider.get(), featureManagerProvider.get(), firstLaunchSetupInteractorProvider.get(), newFeatureOnboardingDisplayEngineProvider.get(), securityRulesEngineProvider.get(), startupRulesEngineProvider.get(), schedulerProvider.get(), delayInteractorProvider.get(), upgradeOrchestratorProvider.get(), appIdManagerProvider.get(), turndownManagerProvider.get(), userModuleProvider.get(), syncProvider.get(), networkStatusProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FirstLaunchSetupInteractor> firstLaunchSetupInteractorProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<SecurityRulesEngine> startupRulesEngineProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DelayInteractor> delayInteractorProvider,
      Provider<UpgradeOrchestrator> upgradeOrchestratorProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<UserModule> userModuleProvider, Provider<SyncStateWithServer> syncProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    // Equivalent to calling the public constructor with the same fourteen providers in the same
    // order.
    return new SplashPresenter_Factory(configurationManagerProvider, featureManagerProvider, firstLaunchSetupInteractorProvider, newFeatureOnboardingDisplayEngineProvider, securityRulesEngineProvider, startupRulesEngineProvider, schedulerProvider, delayInteractorProvider, upgradeOrchestratorProvider, appIdManagerProvider, turndownManagerProvider, userModuleProvider, syncProvider, networkStatusProvider);
  }

  public static SplashPresenter newInstance(ConfigurationManager configurationManager,
      FeatureManager featureManager,
      FirstLaunchSetupInteractor firstLaunchSetupInteractor,
      NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine,
      SecurityRulesEngine securityRulesEngine, SecurityRulesEngine startupRulesEngine,
      SchedulerProvider schedulerProvider, DelayInteractor delayInteractor,
      UpgradeOrchestrator upgradeOrchestrator, AppIdManager appIdManager,
      TurndownManager turndownManager, UserModule userModule,
      SyncStateWithServer syncStateWithServer, NetworkStatusProvider networkStatusProvider) {
    // Arguments reach the constructor in the order this method receives them, with
    // securityRulesEngine before startupRulesEngine. Both share a type, so position is the only
    // thing that keeps them apart.
    return new SplashPresenter(configurationManager, featureManager, firstLaunchSetupInteractor, newFeatureOnboardingDisplayEngine, securityRulesEngine, startupRulesEngine, schedulerProvider, delayInteractor, upgradeOrchestrator, appIdManager, turndownManager, userModule, syncStateWithServer, networkStatusProvider);
  }
}
