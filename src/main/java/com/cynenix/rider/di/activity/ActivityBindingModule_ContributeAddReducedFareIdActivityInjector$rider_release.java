/*
 * Registers a subcomponent factory for ReducedFareIdActivity in Dagger's class-keyed injector map,
 * so injecting that activity creates a subcomponent that fills its fields.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.ReducedFareIdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release {
  private ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release() {}

  /**
   * Lookup uses the activity's runtime class, so a subclass of ReducedFareIdActivity finds no
   * entry and its injection fails with an IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(ReducedFareIdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReducedFareIdActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ReducedFareIdActivitySubcomponent extends AndroidInjector<ReducedFareIdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReducedFareIdActivity> {}
  }
}
