/*
 * Makes TripUtilitiesFragment injectable through dagger.android. Its class keys the injector map
 * entry, the entry holds the subcomponent factory, and each factory call builds a subcomponent
 * that injects one fragment.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release.TripUtilitiesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release {
  private FragmentBindingModule_ContributesTripUtilitiesFragment$rider_release() {}

  /**
   * Only the fragment's exact class matches this key; a subclass instance would not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TripUtilitiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TripUtilitiesFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope binds scoped objects to this single fragment's subcomponent, not to the hosting
   * activity's component.
   */
  @ActivityScope
  @Subcomponent
  public interface TripUtilitiesFragmentSubcomponent extends AndroidInjector<TripUtilitiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripUtilitiesFragment> {}
  }
}
