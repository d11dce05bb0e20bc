/*
 * Lets LoginActivity be injected through its own subcomponent, whose factory Dagger stores in the
 * injector map under the activity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeLoginActivity$rider_release {
  private ActivityBindingModule_ContributeLoginActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Activity-scoped objects in this subcomponent are shared within one LoginActivity instance and
   * rebuilt for the next.
   */
  @ActivityScope
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
