/*
 * Registers NextTimeArrivalActivity with dagger.android: its class maps to the factory of an
 * ActivityScope subcomponent built for each activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release {
  private ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release() {}

  /**
   * The Binds method has no body, and Dagger supplies the subcomponent Factory itself as the map
   * value.
   */
  @Binds
  @IntoMap
  @ClassKey(NextTimeArrivalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NextTimeArrivalActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NextTimeArrivalActivitySubcomponent extends AndroidInjector<NextTimeArrivalActivity> {
    /**
     * create receives the activity itself, which the subcomponent can then supply to the
     * activity's own dependencies.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NextTimeArrivalActivity> {}
  }
}
