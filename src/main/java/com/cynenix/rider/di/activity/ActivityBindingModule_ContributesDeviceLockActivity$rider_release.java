/*
 * Maps DeviceLockActivity to its subcomponent factory in Dagger's injector map, so injecting that
 * activity creates a subcomponent that fills its fields.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.DeviceLockActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesDeviceLockActivity$rider_release {
  private ActivityBindingModule_ContributesDeviceLockActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceLockActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceLockActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DeviceLockActivitySubcomponent extends AndroidInjector<DeviceLockActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceLockActivity> {}
  }
}
