/*
 * Lets dagger.android inject PhoneHomeActivity, with the factory for its per-instance subcomponent
 * filed under the activity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.PhoneHomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesPhoneHomeActivity$rider_release {
  private ActivityBindingModule_ContributesPhoneHomeActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneHomeActivitySubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so apart from the activity instance it can only offer
   * what its parent component provides.
   */
  @ActivityScope
  @Subcomponent
  public interface PhoneHomeActivitySubcomponent extends AndroidInjector<PhoneHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneHomeActivity> {}
  }
}
