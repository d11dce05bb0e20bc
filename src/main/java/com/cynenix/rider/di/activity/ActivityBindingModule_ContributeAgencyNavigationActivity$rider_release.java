/*
 * Adds NavigationActivity to Dagger's injector map: the entry keyed by its class leads to a
 * subcomponent factory, and each injection builds a fresh subcomponent for that activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.navigation.NavigationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release.NavigationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release {
  private ActivityBindingModule_ContributeAgencyNavigationActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(NavigationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigationActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {
    /**
     * The factory's create takes the activity as a bound instance, so objects in this subcomponent
     * can depend on the NavigationActivity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavigationActivity> {}
  }
}
