/*
 * Builds NextTimeArrivalPresenter objects under Dagger's Factory contract. Six Providers are
 * captured once, through the constructor or the static create. Each get() call draws one value
 * from each Provider and passes them, in constructor order, to newInstance. The presenter gets the
 * same NextTimeArrivalRepository type that NextTimeArrivalActivity_MembersInjector injects into
 * the activity, so whether both hold one object depends on that Provider's binding.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextTimeArrivalPresenter_Factory implements Factory<NextTimeArrivalPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NextTimeArrivalPresenter_Factory(Provider<ConfigurationManager> configurationManagerProvider, Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider, Provider<NetworkStatusProvider> networkStatusProvider, Provider<UserModule> userModuleProvider, Provider<UserDao> userDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.nextTimeArrivalRepositoryProvider = nextTimeArrivalRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userModuleProvider = userModuleProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NextTimeArrivalPresenter get() {
    // Providers are read left to right; if one throws, no presenter is built and the values
    // already drawn from earlier Providers go unused.
    return newInstance(configurationManagerProvider.get(), nextTimeArrivalRepositoryProvider.get(), networkStatusProvider.get(), userModuleProvider.get(), userDaoProvider.get(), schedulerProvider.get());
  }

  public static NextTimeArrivalPresenter_Factory create(Provider<ConfigurationManager> configurationManagerProvider, Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider, Provider<NetworkStatusProvider> networkStatusProvider, Provider<UserModule> userModuleProvider, Provider<UserDao> userDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new NextTimeArrivalPresenter_Factory(configurationManagerProvider, nextTimeArrivalRepositoryProvider, networkStatusProvider, userModuleProvider, userDaoProvider, schedulerProvider);
  }

  /**
   * Plain-value entry point that skips the Providers, for example for building a presenter by
   * hand; the six parameter types are all distinct, so argument order is checked at compile time.
   */
  public static NextTimeArrivalPresenter newInstance(ConfigurationManager configurationManager,
      NextTimeArrivalRepository nextTimeArrivalRepository, NetworkStatusProvider networkStatusProvider,
      UserModule userModule, UserDao userDao, SchedulerProvider schedulerProvider) {
    return new NextTimeArrivalPresenter(configurationManager, nextTimeArrivalRepository, networkStatusProvider, userModule, userDao, schedulerProvider);
  }
}
