/*
 * Registers PurchaseHistoryActivity for dagger.android injection through a subcomponent made for
 * each activity instance and keyed by its class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.tickethub.PurchaseHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release {
  private ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryActivitySubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped bindings to this subcomponent, so any object shared across
   * activities can't come from here and must come from the parent component.
   */
  @ActivityScope
  @Subcomponent
  public interface PurchaseHistoryActivitySubcomponent extends AndroidInjector<PurchaseHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseHistoryActivity> {}
  }
}
