/*
 * Registers PayPalDetailsFragment for dagger.android injection. Its subcomponent factory is bound
 * into a map keyed by the fragment's class, and creating a subcomponent from that factory injects
 * one fragment instance.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.payment.PayPalDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets any component that includes this module create it as a child.
 */
@Module(subcomponents = FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release {
  private FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release() {}

  /**
   * The binding adds no logic; it only exposes the subcomponent's factory under
   * PayPalDetailsFragment's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(PayPalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayPalDetailsFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PayPalDetailsFragmentSubcomponent extends AndroidInjector<PayPalDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayPalDetailsFragment> {}
  }
}
