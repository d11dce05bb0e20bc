/*
 * Supplies PushMessengers by resolving an Application, a FeatureManager and a ThirdPartyManager
 * from three providers and passing them to the module's providesPushMessengers method. get() does
 * the resolving and hands the values to the static providesPushMessengers. That method can also be
 * called directly with ready arguments, and either way a null result from the module is refused.
 */
package com.cynenix.rider.pushmessaging.di;

import android.app.Application;

import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.pushmessaging.PushMessengers;
import com.cynenix.rider.thirdparty.ThirdPartyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushMessagingDaggerModule_ProvidesPushMessengersFactory implements Factory<PushMessengers> {
  private final PushMessagingDaggerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  public PushMessagingDaggerModule_ProvidesPushMessengersFactory(PushMessagingDaggerModule module,
      Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
  }

  @Override
  public PushMessengers get() {
    // Java evaluates these arguments left to right, so the Application is fetched first and the
    // ThirdPartyManager last; if one provider throws, the later ones are not called and the module
    // method never runs.
    return providesPushMessengers(module, applicationProvider.get(), featureManagerProvider.get(), thirdPartyManagerProvider.get());
  }

  public static PushMessagingDaggerModule_ProvidesPushMessengersFactory create(
      PushMessagingDaggerModule module, Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    return new PushMessagingDaggerModule_ProvidesPushMessengersFactory(module, applicationProvider, featureManagerProvider, thirdPartyManagerProvider);
  }

  public static PushMessengers providesPushMessengers(PushMessagingDaggerModule module,
      Application application, FeatureManager featureManager,
      ThirdPartyManager thirdPartyManager) {
    // Throws NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(module.providesPushMessengers(application, featureManager, thirdPartyManager));
  }
}
