/*
 * Registers EncryptionSetupFailActivity in Dagger's injector map under its class, with a factory
 * for a subcomponent that is created once per injected instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release {
  private ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release() {}

  /**
   * A duplicate entry for EncryptionSetupFailActivity in any other module of the component makes
   * Dagger reject the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(EncryptionSetupFailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EncryptionSetupFailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface EncryptionSetupFailActivitySubcomponent extends AndroidInjector<EncryptionSetupFailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EncryptionSetupFailActivity> {}
  }
}
