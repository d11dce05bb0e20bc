/*
 * Lets dagger.android inject PurchaseCtaFragment: its class keys an entry in the injector map
 * whose value is the subcomponent factory, and each factory call builds a subcomponent for one
 * fragment.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPurchaseCta$rider_release {
  private FragmentBindingModule_ContributesPurchaseCta$rider_release() {}

  /**
   * A duplicate PurchaseCtaFragment key from another module would fail the build, so this class is
   * registered once.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseCtaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseCtaFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope objects here live no longer than this one fragment's subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface PurchaseCtaFragmentSubcomponent extends AndroidInjector<PurchaseCtaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseCtaFragment> {}
  }
}
