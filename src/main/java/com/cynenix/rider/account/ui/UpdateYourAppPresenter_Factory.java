/*
 * Builds UpdateYourAppPresenter objects for Dagger from a ConfigurationManager provider and an
 * AppUpdatesRepository provider. get() resolves both providers afresh and hands them to
 * newInstance, so every get() yields a new presenter. create and newInstance are static entry
 * points for callers holding providers or ready values.
 */
package com.cynenix.rider.account.ui;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.security.updates.AppUpdatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateYourAppPresenter_Factory implements Factory<UpdateYourAppPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AppUpdatesRepository> appUpdatesRepositoryProvider;

  public UpdateYourAppPresenter_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.appUpdatesRepositoryProvider = appUpdatesRepositoryProvider;
  }

  @Override
  public UpdateYourAppPresenter get() {
    // The configuration manager is resolved before the repository. An exception from either
    // provider propagates, and no presenter is built.
    return newInstance(configurationManagerProvider.get(), appUpdatesRepositoryProvider.get());
  }

  public static UpdateYourAppPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider) {
    return new UpdateYourAppPresenter_Factory(configurationManagerProvider, appUpdatesRepositoryProvider);
  }

  public static UpdateYourAppPresenter newInstance(ConfigurationManager configurationManager,
      AppUpdatesRepository appUpdatesRepository) {
    return new UpdateYourAppPresenter(configurationManager, appUpdatesRepository);
  }
}
