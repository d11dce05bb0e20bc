/*
 * Lets dagger.android inject ResetPasswordActivity, the one class this module keys, through a
 * subcomponent made for each activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.ResetPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesNewPasswordActivity$rider_release {
  private ActivityBindingModule_ContributesNewPasswordActivity$rider_release() {}

  /**
   * If no installed component carries this entry, injecting ResetPasswordActivity throws
   * IllegalArgumentException, because the dispatcher finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
  }
}
