/*
 * Registers ProductSelectionFragment with dagger.android. The abstract binding places the
 * subcomponent's factory in the injector map under the fragment class, and the factory creates one
 * subcomponent for each fragment instance handed to it.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesProductSelectionFragment$rider_release.ProductSelectionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesProductSelectionFragment$rider_release {
  /**
   * The constructor is private and every member is abstract, so the class exists only as a Dagger
   * module.
   */
  private FragmentBindingModule_ContributesProductSelectionFragment$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(ProductSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductSelectionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries ActivityScope, so scoped bindings are shared within one injected
   * fragment only.
   */
  @ActivityScope
  @Subcomponent
  public interface ProductSelectionFragmentSubcomponent extends AndroidInjector<ProductSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSelectionFragment> {}
  }
}
