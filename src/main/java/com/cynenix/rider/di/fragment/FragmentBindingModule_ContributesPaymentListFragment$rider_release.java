/*
 * Makes PaymentListFragment injectable through dagger.android. The fragment's class is the map
 * key, the value is its subcomponent factory, and that factory yields a subcomponent that injects
 * the given fragment.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.payment.ui.PaymentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module is what lets the parent component build it.
 */
@Module(subcomponents = FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPaymentListFragment$rider_release {
  private FragmentBindingModule_ContributesPaymentListFragment$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentListFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope here limits scoped bindings to the life of one subcomponent, that is one
   * PaymentListFragment instance.
   */
  @ActivityScope
  @Subcomponent
  public interface PaymentListFragmentSubcomponent extends AndroidInjector<PaymentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentListFragment> {}
  }
}
