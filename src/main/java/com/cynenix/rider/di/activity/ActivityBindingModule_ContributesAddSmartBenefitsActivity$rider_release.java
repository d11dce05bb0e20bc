/*
 * Registers AddSmartBenefitsActivity with Dagger's class-keyed injector map; each injection of
 * that activity uses the stored factory to build a new subcomponent.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release {
  private ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(AddSmartBenefitsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddSmartBenefitsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AddSmartBenefitsActivitySubcomponent extends AndroidInjector<AddSmartBenefitsActivity> {
    /**
     * create takes the activity as a bound instance, so objects in this subcomponent can depend on
     * the AddSmartBenefitsActivity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSmartBenefitsActivity> {}
  }
}
