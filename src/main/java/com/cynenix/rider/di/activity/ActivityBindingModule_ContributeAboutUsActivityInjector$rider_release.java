/*
 * Lets AboutUsActivity be injected: the @Binds method puts a subcomponent factory into Dagger's
 * map keyed by the activity class, and each injection of that activity creates a new subcomponent.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.AboutUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release {
  private ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutUsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsActivity> {}
  }
}
