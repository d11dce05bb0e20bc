/*
 * Lets CreditCardActivity be injected through a subcomponent whose factory sits in Dagger's
 * injector map under that class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.CreditCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesAddPaymentActivity$rider_release {
  private ActivityBindingModule_ContributesAddPaymentActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(CreditCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CreditCardActivitySubcomponent extends AndroidInjector<CreditCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardActivity> {}
  }
}
