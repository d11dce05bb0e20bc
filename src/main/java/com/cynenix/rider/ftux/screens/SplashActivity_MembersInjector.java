/*
 * Fills the injected fields of an existing SplashActivity. injectMembers first sets the presenter
 * through the LifecycleAwarePresenterActivity injector, then assigns the ThirdPartyManager field
 * directly.
 */
package com.cynenix.rider.ftux.screens;

import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.rider.thirdparty.ThirdPartyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, thirdPartyManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter is stored by the parent class's static helper. Any change to how that field is
    // set belongs there, not here.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectThirdPartyManager(instance, thirdPartyManagerProvider.get());
  }

  public static void injectThirdPartyManager(SplashActivity instance, ThirdPartyManager thirdPartyManager) {
    // Direct assignment needs thirdPartyManager to be reachable from this package, so making the
    // field private would break this line.
    instance.thirdPartyManager = thirdPartyManager;
  }
}
