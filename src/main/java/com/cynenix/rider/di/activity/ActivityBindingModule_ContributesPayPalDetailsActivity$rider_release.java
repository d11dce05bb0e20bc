/*
 * Lets dagger.android inject PayPalDetailsActivity through a subcomponent whose factory is stored
 * under the activity's class in the injector map.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.PayPalDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release {
  private ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(PayPalDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayPalDetailsActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent, so two PayPalDetailsActivity instances never share
   * their ActivityScope bindings.
   */
  @ActivityScope
  @Subcomponent
  public interface PayPalDetailsActivitySubcomponent extends AndroidInjector<PayPalDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayPalDetailsActivity> {}
  }
}
