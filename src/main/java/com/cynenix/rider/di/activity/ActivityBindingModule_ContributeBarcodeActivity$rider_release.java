/*
 * Registers injection for InCommBarcodeActivity by mapping its class to the factory of its own
 * activity-scoped subcomponent.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeBarcodeActivity$rider_release {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads its
   * annotations.
   */
  private ActivityBindingModule_ContributeBarcodeActivity$rider_release() {}

  /**
   * A second map entry with the same class key anywhere in the component makes Dagger reject the
   * graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(InCommBarcodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InCommBarcodeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InCommBarcodeActivitySubcomponent extends AndroidInjector<InCommBarcodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InCommBarcodeActivity> {}
  }
}
