/*
 * Fills seven fields of a RiderApp that already exists, each from its own Provider. The
 * constructor and create only store the providers. injectMembers calls get() on each provider at
 * that moment and hands the result to a static inject method, so the instance receives whatever
 * the providers return and nothing is cached here. The static inject methods can also set one
 * field on its own.
 */
package com.cynenix.rider;

import com.cynenix.AppIdManager;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.thirdparty.ThirdPartyManager;
import com.cynenix.rider.upgrade.AppIdUpgrader;
import com.cynenix.ticketing.location.CynenixLocationManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import timber.log.Timber;

public final class RiderApp_MembersInjector implements MembersInjector<RiderApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Timber.Tree> timberReportingTreeProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<AppIdUpgrader> appIdUpgraderProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  /**
   * The providers are kept, not resolved, so no dependency is built until injectMembers runs.
   */
  public RiderApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Timber.Tree> timberReportingTreeProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<AppIdManager> appIdManagerProvider, Provider<AppIdUpgrader> appIdUpgraderProvider,
      Provider<CynenixLocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.timberReportingTreeProvider = timberReportingTreeProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.appIdUpgraderProvider = appIdUpgraderProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Static entry point that takes the same parameters as the constructor and does the same work.
   */
  public static MembersInjector<RiderApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Timber.Tree> timberReportingTreeProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<AppIdManager> appIdManagerProvider, Provider<AppIdUpgrader> appIdUpgraderProvider,
      Provider<CynenixLocationManager> locationManagerProvider) {
    return new RiderApp_MembersInjector(androidInjectorProvider, schedulerProvider, timberReportingTreeProvider, thirdPartyManagerProvider, appIdManagerProvider, appIdUpgraderProvider, locationManagerProvider);
  }

  /**
   * The fields are set in this fixed order. Each provider is asked once per call, so whether a
   * second call assigns the same objects depends on the providers.
   */
  @Override
  public void injectMembers(RiderApp instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTimberReportingTree(instance, timberReportingTreeProvider.get());
    injectThirdPartyManager(instance, thirdPartyManagerProvider.get());
    injectAppIdManager(instance, appIdManagerProvider.get());
    injectAppIdUpgrader(instance, appIdUpgraderProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly, so these fields of RiderApp must be visible to
   * this package rather than private.
   */
  public static void injectAndroidInjector(RiderApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectSchedulerProvider(RiderApp instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The tree is only assigned to the field here; nothing in this class plants it with Timber.
   */
  public static void injectTimberReportingTree(RiderApp instance, Timber.Tree timberReportingTree) {
    instance.timberReportingTree = timberReportingTree;
  }

  public static void injectThirdPartyManager(RiderApp instance,
      ThirdPartyManager thirdPartyManager) {
    instance.thirdPartyManager = thirdPartyManager;
  }

  public static void injectAppIdManager(RiderApp instance, AppIdManager appIdManager) {
    instance.appIdManager = appIdManager;
  }

  public static void injectAppIdUpgrader(RiderApp instance, AppIdUpgrader appIdUpgrader) {
    instance.appIdUpgrader = appIdUpgrader;
  }

  /**
   * The parameter and field are named locationManager, though the provider field in this class is
   * locationManagerProvider.
   */
  public static void injectLocationManager(RiderApp instance,
      CynenixLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
