/*
 * Lets dagger.android inject NewFeatureOnboardingActivity by mapping its class to the factory of a
 * subcomponent created for each activity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release {
  private ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release() {}

  /**
   * If a second module adds NewFeatureOnboardingActivity.class to the same map, the Dagger build
   * fails with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(NewFeatureOnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewFeatureOnboardingActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here live only as long as this one subcomponent, and a fresh subcomponent is
   * made on every injection.
   */
  @ActivityScope
  @Subcomponent
  public interface NewFeatureOnboardingActivitySubcomponent extends AndroidInjector<NewFeatureOnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewFeatureOnboardingActivity> {}
  }
}
