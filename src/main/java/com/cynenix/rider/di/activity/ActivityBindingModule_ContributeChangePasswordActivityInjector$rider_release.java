/*
 * Maps ChangePasswordActivity to a subcomponent factory in Dagger's injector map, so each injected
 * instance of that activity gets its own subcomponent and its own activity-scoped objects.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release {
  private ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
  }
}
