/*
 * Registers injection for LocationPermissionActivity: the factory for its subcomponent goes into
 * the dagger.android map, keyed by the activity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.ftux.screens.LocationPermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesLocationPermissionActivity$rider_release {
  private ActivityBindingModule_ContributesLocationPermissionActivity$rider_release() {}

  /**
   * The key is the exact class, so a subclass of LocationPermissionActivity finds no entry here
   * and needs one of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationPermissionActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LocationPermissionActivitySubcomponent extends AndroidInjector<LocationPermissionActivity> {
    /**
     * create passes the activity in as a bound instance, so bindings in the subcomponent can
     * depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationPermissionActivity> {}
  }
}
