/*
 * Registers DisplayOnlyFormActivity with Dagger's class-keyed injector map; injecting the activity
 * looks up this entry, creates the subcomponent and fills the activity's fields.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release {
  private ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release() {}

  /**
   * The key is matched exactly against the runtime class, so subclasses of DisplayOnlyFormActivity
   * need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DisplayOnlyFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DisplayOnlyFormActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DisplayOnlyFormActivitySubcomponent extends AndroidInjector<DisplayOnlyFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisplayOnlyFormActivity> {}
  }
}
