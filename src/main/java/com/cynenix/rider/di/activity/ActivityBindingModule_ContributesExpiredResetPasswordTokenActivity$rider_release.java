/*
 * Lets dagger.android inject ExpiredResetPasswordTokenActivity by putting the factory of a
 * per-instance subcomponent into the injector map, keyed by the activity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Factory available to the Binds method below.
 */
@Module(subcomponents = ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release {
  private ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release() {}

  /**
   * On injection, the dispatcher looks up the activity's exact class, calls create on this factory
   * with the instance, and injects it through the new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpiredResetPasswordTokenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpiredResetPasswordTokenActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ExpiredResetPasswordTokenActivitySubcomponent extends AndroidInjector<ExpiredResetPasswordTokenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpiredResetPasswordTokenActivity> {}
  }
}
