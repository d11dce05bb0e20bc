/*
 * Creates PushNotificationPermissionPresenter instances from a ConfigurationManager, a
 * PermissionManager and a SchedulerProvider. get resolves the three providers and passes the
 * results to newInstance, which calls the presenter's constructor. create and newInstance are
 * static shortcuts: one builds the factory, the other builds a presenter from values the caller
 * already holds.
 */
package com.cynenix.rider.ftux.screens;

import com.cynenix.SchedulerProvider;
import com.cynenix.permission.PermissionManager;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPermissionPresenter_Factory implements Factory<PushNotificationPermissionPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PushNotificationPermissionPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PushNotificationPermissionPresenter get() {
    // Nothing is cached. Every call asks each provider again and constructs a new presenter, so
    // two calls return two distinct presenters.
    return newInstance(configurationManagerProvider.get(), permissionManagerProvider.get(), schedulerProvider.get());
  }

  public static PushNotificationPermissionPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PushNotificationPermissionPresenter_Factory(configurationManagerProvider, permissionManagerProvider, schedulerProvider);
  }

  public static PushNotificationPermissionPresenter newInstance(
      ConfigurationManager configurationManager, PermissionManager permissionManager,
      SchedulerProvider schedulerProvider) {
    // No null check follows, unlike the module-backed factories, because a constructor call cannot
    // yield null.
    return new PushNotificationPermissionPresenter(configurationManager, permissionManager, schedulerProvider);
  }
}
