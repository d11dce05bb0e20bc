/*
 * Lets dagger.android inject TimeTravelerViolationActivity by mapping its class to the factory of
 * a subcomponent made for each activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release {
  private ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release() {}

  /**
   * The key is the exact class, so a subclass of TimeTravelerViolationActivity would need its own
   * entry, and a repeated key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeTravelerViolationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeTravelerViolationActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings of this subcomponent end with it, and a new one is made each time the activity
   * is injected.
   */
  @ActivityScope
  @Subcomponent
  public interface TimeTravelerViolationActivitySubcomponent extends AndroidInjector<TimeTravelerViolationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeTravelerViolationActivity> {}
  }
}
