/*
 * Produces the EventTrackers collection by resolving an Application, a ConfigurationManager and a
 * ThirdPartyManager and handing them to TrackingDaggerModule.providesEventTrackersList. The
 * constructor and create() only keep the providers. get() resolves all three per call, in that
 * order, and delegates to the static helper, which throws NullPointerException if the module
 * returns null.
 */
package com.cynenix.rider.eventtracking.di;

import android.app.Application;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers;
import com.cynenix.rider.thirdparty.ThirdPartyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingDaggerModule_ProvidesEventTrackersListFactory implements Factory<EventTrackers> {
  /**
   * The module instance holds the providing method; it is kept as given and called on every get().
   */
  private final TrackingDaggerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  public TrackingDaggerModule_ProvidesEventTrackersListFactory(TrackingDaggerModule module,
      Provider<Application> applicationProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
  }

  @Override
  public EventTrackers get() {
    // Each get() calls the module method afresh. Any sharing of one EventTrackers across callers
    // therefore depends on scoping applied outside this class.
    return providesEventTrackersList(module, applicationProvider.get(), configurationManagerProvider.get(), thirdPartyManagerProvider.get());
  }

  public static TrackingDaggerModule_ProvidesEventTrackersListFactory create(
      TrackingDaggerModule module, Provider<Application> applicationProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    return new TrackingDaggerModule_ProvidesEventTrackersListFactory(module, applicationProvider, configurationManagerProvider, thirdPartyManagerProvider);
  }

  public static EventTrackers providesEventTrackersList(TrackingDaggerModule instance,
      Application application, ConfigurationManager configurationManager,
      ThirdPartyManager thirdPartyManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventTrackersList(application, configurationManager, thirdPartyManager));
  }
}
