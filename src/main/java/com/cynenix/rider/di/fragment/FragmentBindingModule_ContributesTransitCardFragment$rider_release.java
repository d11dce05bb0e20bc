/*
 * Registers TransitCardFragment in the map of Android injector factories. The binding puts the
 * subcomponent's Factory into a map keyed by TransitCardFragment.class, so a lookup for that
 * fragment yields a factory that builds its ActivityScope injector.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.transitcard.fragment.TransitCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_ContributesTransitCardFragment$rider_release.TransitCardFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_ContributesTransitCardFragment$rider_release {
  /**
   * With a private constructor, this abstract module is never instantiated and only holds binding
   * declarations.
   */
  private FragmentBindingModule_ContributesTransitCardFragment$rider_release() {}

  @Binds
  @ClassKey(TransitCardFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransitCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TransitCardFragmentSubcomponent extends AndroidInjector<TransitCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TransitCardFragment> {
    }
  }
}
