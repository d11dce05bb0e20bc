/*
 * Lets dagger.android inject SplitPaymentActivity through a per-instance subcomponent whose
 * factory is keyed by the activity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.SplitPaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesSplitPaymentActivity$rider_release {
  private ActivityBindingModule_ContributesSplitPaymentActivity$rider_release() {}

  /**
   * If no component installs this module, SplitPaymentActivity can't be injected, because the
   * dispatcher's lookup for its class fails with IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(SplitPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplitPaymentActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SplitPaymentActivitySubcomponent extends AndroidInjector<SplitPaymentActivity> {
    /**
     * create takes the activity as a bound instance, so within this subcomponent it can be
     * injected into other objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplitPaymentActivity> {}
  }
}
