/*
 * Registers TurndownActivity with dagger.android, keying the factory of its per-instance
 * ActivityScope subcomponent to the activity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.TurndownActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesTurndownActivity$rider_release {
  private ActivityBindingModule_ContributesTurndownActivity$rider_release() {}

  /**
   * On injection, the dispatcher finds this factory by TurndownActivity's class, creates a
   * subcomponent with the instance, and injects its members.
   */
  @Binds
  @IntoMap
  @ClassKey(TurndownActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TurndownActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TurndownActivitySubcomponent extends AndroidInjector<TurndownActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TurndownActivity> {}
  }
}
