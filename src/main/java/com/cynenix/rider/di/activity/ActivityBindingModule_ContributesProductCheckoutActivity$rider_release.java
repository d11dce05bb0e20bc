/*
 * Registers ProductCheckoutActivity with dagger.android by mapping its class to the factory of an
 * ActivityScope subcomponent.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.checkout.ProductCheckoutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesProductCheckoutActivity$rider_release {
  private ActivityBindingModule_ContributesProductCheckoutActivity$rider_release() {}

  /**
   * Lookup uses the runtime class of the injected activity, so this key must equal it exactly,
   * because superclasses aren't searched.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductCheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCheckoutActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ProductCheckoutActivitySubcomponent extends AndroidInjector<ProductCheckoutActivity> {
    /**
     * A Factory whose create takes the activity is the form AndroidInjector.Factory requires, so
     * no builder methods are needed.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCheckoutActivity> {}
  }
}
