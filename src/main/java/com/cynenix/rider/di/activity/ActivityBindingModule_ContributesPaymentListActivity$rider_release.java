/*
 * Registers PaymentListActivity for dagger.android injection by mapping its class to the factory
 * of a per-instance subcomponent.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.PaymentListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesPaymentListActivity$rider_release {
  private ActivityBindingModule_ContributesPaymentListActivity$rider_release() {}

  /**
   * The map value is the Factory, not a built subcomponent, so no subcomponent exists until an
   * activity is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PaymentListActivitySubcomponent extends AndroidInjector<PaymentListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentListActivity> {}
  }
}
