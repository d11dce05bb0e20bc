/*
 * Lets dagger.android inject CreditCardFragment: the fragment's class maps to a subcomponent
 * factory, and that factory builds one subcomponent per fragment instance to fill in its fields.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.payment.CreditCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesAddPaymentFragment$rider_release {
  private FragmentBindingModule_ContributesAddPaymentFragment$rider_release() {}

  /**
   * Puts the factory into the injector map under CreditCardFragment's class; a second entry with
   * the same class key anywhere in the graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CreditCardFragmentSubcomponent extends AndroidInjector<CreditCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardFragment> {}
  }
}
