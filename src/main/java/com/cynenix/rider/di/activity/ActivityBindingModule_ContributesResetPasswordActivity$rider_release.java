/*
 * Lets dagger.android inject ForgotPasswordActivity, the one class this module keys, through a
 * subcomponent built for each activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesResetPasswordActivity$rider_release {
  private ActivityBindingModule_ContributesResetPasswordActivity$rider_release() {}

  /**
   * The dispatcher matches the activity's runtime class against this key, so only
   * ForgotPasswordActivity itself is injected through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Factory builder);

  /**
   * The scope lets bindings inside be created once per ForgotPasswordActivity instance rather than
   * on each request.
   */
  @ActivityScope
  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
  }
}
