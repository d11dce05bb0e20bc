/*
 * Maps CreditCardPurchaseActivity to the factory of its own subcomponent in Dagger's injector map,
 * so every injected instance gets a separate subcomponent and its own activity-scoped objects.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release {
  private ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(CreditCardPurchaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardPurchaseActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CreditCardPurchaseActivitySubcomponent extends AndroidInjector<CreditCardPurchaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardPurchaseActivity> {}
  }
}
