/*
 * Lets AutomaticPaymentListActivity be injected by mapping its class to a factory for the nested
 * subcomponent; that subcomponent injects the activity.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.AutomaticPaymentListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module which provides @ContributesAndroidInjector sources */
@Module(subcomponents = ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release
    .AutomaticPaymentListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release {
  private ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(AutomaticPaymentListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomaticPaymentListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AutomaticPaymentListActivitySubcomponent
      extends AndroidInjector<AutomaticPaymentListActivity> {

    /**
     * Its create method, inherited from AndroidInjector.Factory, takes the activity instance and
     * builds a new subcomponent for it on each call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutomaticPaymentListActivity> {}
  }
}
