/*
 * Lets dagger.android inject RaToMa1UpgradeTourActivity, the class keyed here, through a
 * subcomponent made for each activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release {
  private ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release() {}

  /**
   * Dagger's duplicate-key check fails the build if any other module contributes
   * RaToMa1UpgradeTourActivity.class to this map.
   */
  @Binds
  @IntoMap
  @ClassKey(RaToMa1UpgradeTourActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RaToMa1UpgradeTourActivitySubcomponent.Factory builder);

  /**
   * Each injected RaToMa1UpgradeTourActivity gets its own subcomponent, so scoped bindings aren't
   * carried from one instance to the next.
   */
  @ActivityScope
  @Subcomponent
  public interface RaToMa1UpgradeTourActivitySubcomponent extends AndroidInjector<RaToMa1UpgradeTourActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaToMa1UpgradeTourActivity> {}
  }
}
