/*
 * Lets dagger.android inject UpdateYourAppActivity through a subcomponent made for each activity
 * instance, with its factory keyed by the activity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.UpdateYourAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release {
  private ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release() {}

  /**
   * This entry joins the same class-keyed map as every other activity module in this package, so
   * each key must stay unique.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateYourAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateYourAppActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UpdateYourAppActivitySubcomponent extends AndroidInjector<UpdateYourAppActivity> {
    /**
     * create receives the UpdateYourAppActivity as a bound instance and returns the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateYourAppActivity> {}
  }
}
