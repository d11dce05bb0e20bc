/*
 * Lets UpdateInfoActivity receive its dependencies: Dagger's injector map holds, under that class,
 * the factory of a subcomponent created afresh for each injected instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.UpdateInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release {
  private ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateInfoActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UpdateInfoActivitySubcomponent extends AndroidInjector<UpdateInfoActivity> {
    /**
     * The factory binds the activity instance into the subcomponent, so its bindings may take
     * UpdateInfoActivity as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateInfoActivity> {}
  }
}
