/*
 * Contributes an injector for AutoRenewActivity: the abstract binding maps the activity class to
 * the nested subcomponent's factory, and that subcomponent injects the activity's members.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.transitcard.AutoRenewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module which provides @ContributesAndroidInjector sources */
@Module(subcomponents = ActivityBindingModule_ContributesAutoRenewActivity$rider_release
    .AutoRenewActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesAutoRenewActivity$rider_release {
  /**
   * The private constructor keeps this abstract holder of bindings from being instantiated or
   * subclassed from outside.
   */
  private ActivityBindingModule_ContributesAutoRenewActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(AutoRenewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutoRenewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AutoRenewActivitySubcomponent extends AndroidInjector<AutoRenewActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoRenewActivity> {}
  }
}
