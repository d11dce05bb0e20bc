/*
 * Declares how AddTransitValueActivity is injected: a per-activity subcomponent does the work, and
 * its factory is contributed to the class-keyed injector map through the binding below.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.transitcard.AddTransitValueActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module which provides @ContributesAndroidInjector sources */
@Module(subcomponents = ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release
    .AddTransitValueActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release {
  private ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(AddTransitValueActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddTransitValueActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AddTransitValueActivitySubcomponent
      extends AndroidInjector<AddTransitValueActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddTransitValueActivity> {}
  }
}
