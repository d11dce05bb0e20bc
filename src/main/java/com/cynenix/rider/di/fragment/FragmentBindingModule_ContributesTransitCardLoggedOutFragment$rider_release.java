/*
 * Registers TransitCardLoggedOutFragment in the map of Android injector factories. The binding
 * stores the subcomponent's Factory under the key TransitCardLoggedOutFragment.class, so injecting
 * that fragment finds a factory for its ActivityScope injector.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.transitcard.fragment.TransitCardLoggedOutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release.TransitCardLoggedOutFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release {
  private FragmentBindingModule_ContributesTransitCardLoggedOutFragment$rider_release() {}

  /**
   * The ClassKey must name the same fragment type that the subcomponent injects, or the lookup
   * pairs the fragment with the wrong injector.
   */
  @Binds
  @ClassKey(TransitCardLoggedOutFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransitCardLoggedOutFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TransitCardLoggedOutFragmentSubcomponent extends AndroidInjector<TransitCardLoggedOutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TransitCardLoggedOutFragment> {
    }
  }
}
