/*
 * Sets up injection for ActivityLogFilterActivity: the nested subcomponent does the injecting, and
 * the binding below files its factory in a map keyed by the activity's class. An injector that
 * looks up factories by class can then find the right one for this activity.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.tickethub.ActivityLogFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module which provides @ContributesAndroidInjector sources */
@Module(subcomponents = ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release
    .ActivityLogFilterActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release {
  private ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityLogFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityLogFilterActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ActivityLogFilterActivitySubcomponent
      extends AndroidInjector<ActivityLogFilterActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityLogFilterActivity> {}
  }
}
