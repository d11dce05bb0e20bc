/*
 * Builds NextTimeArrivalResultViewModel objects under Dagger's Factory contract. Eight Providers
 * are held from construction. Each get() call draws one value from every Provider and passes them
 * to the static newInstance, which calls the constructor and can also be used directly with plain
 * values. It takes the same configuration, repository, network status, UserModule, UserDao and
 * scheduler dependencies as NextTimeArrivalPresenter_Factory, plus a FontProvider and the
 * Application.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival;

import android.app.Application;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextTimeArrivalResultViewModel_Factory implements Factory<NextTimeArrivalResultViewModel> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FontProvider> fontProvider;

  /**
   * Only the Application is supplied here, not an Activity, so this factory never hands the view
   * model an activity-scoped Context.
   */
  private final Provider<Application> appProvider;

  private final Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NextTimeArrivalResultViewModel_Factory(Provider<ConfigurationManager> configurationManagerProvider, Provider<FontProvider> fontProvider, Provider<Application> appProvider, Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider, Provider<NetworkStatusProvider> networkStatusProvider, Provider<UserModule> userModuleProvider, Provider<UserDao> userDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.fontProvider = fontProvider;
    this.appProvider = appProvider;
    this.nextTimeArrivalRepositoryProvider = nextTimeArrivalRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userModuleProvider = userModuleProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NextTimeArrivalResultViewModel get() {
    // Each call returns a new view model; the Providers are read left to right, and a throw from
    // any of them stops construction before the constructor runs.
    return newInstance(configurationManagerProvider.get(), fontProvider.get(), appProvider.get(), nextTimeArrivalRepositoryProvider.get(), networkStatusProvider.get(), userModuleProvider.get(), userDaoProvider.get(), schedulerProvider.get());
  }

  public static NextTimeArrivalResultViewModel_Factory create(Provider<ConfigurationManager> configurationManagerProvider, Provider<FontProvider> fontProvider, Provider<Application> appProvider, Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider, Provider<NetworkStatusProvider> networkStatusProvider, Provider<UserModule> userModuleProvider, Provider<UserDao> userDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new NextTimeArrivalResultViewModel_Factory(configurationManagerProvider, fontProvider, appProvider, nextTimeArrivalRepositoryProvider, networkStatusProvider, userModuleProvider, userDaoProvider, schedulerProvider);
  }

  /**
   * Eight parameters, all of distinct types, so the compiler rejects any reordering; any change to
   * the constructor's parameters has to be mirrored here, in get() and in the Provider fields.
   */
  public static NextTimeArrivalResultViewModel newInstance(ConfigurationManager configurationManager,
      FontProvider fontProvider, Application app, NextTimeArrivalRepository nextTimeArrivalRepository,
      NetworkStatusProvider networkStatusProvider, UserModule userModule, UserDao userDao,
      SchedulerProvider schedulerProvider) {
    return new NextTimeArrivalResultViewModel(configurationManager, fontProvider, app, nextTimeArrivalRepository, networkStatusProvider, userModule, userDao, schedulerProvider);
  }
}
