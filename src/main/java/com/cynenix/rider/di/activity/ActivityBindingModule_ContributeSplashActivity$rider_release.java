/*
 * Maps SplashActivity to its subcomponent factory in Dagger's injector map; each injection of the
 * activity creates one new subcomponent.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.ftux.screens.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeSplashActivity$rider_release {
  /**
   * The private constructor blocks instantiation, so the class is never created and Dagger reads
   * only its annotations.
   */
  private ActivityBindingModule_ContributeSplashActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
