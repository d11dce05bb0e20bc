/*
 * Registers a subcomponent factory for SecuritySettingsActivity under that class in Dagger's
 * injector map, so injecting the activity builds a subcomponent that fills its fields.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeSecSettingsActivity$rider_release {
  private ActivityBindingModule_ContributeSecSettingsActivity$rider_release() {}

  /**
   * Binding a second factory under SecuritySettingsActivity anywhere in the component makes Dagger
   * reject the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SecuritySettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecuritySettingsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SecuritySettingsActivitySubcomponent extends AndroidInjector<SecuritySettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecuritySettingsActivity> {}
  }
}
