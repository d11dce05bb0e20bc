/*
 * Makes NextTimeArrivalResultFragment injectable through dagger.android. The class key lets the
 * dispatching injector find the matching subcomponent factory, whose create call receives the
 * fragment and returns the injector for its fields.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release.NextTimeArrivalResultFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release {
  /**
   * The constructor is private and the class is abstract, so it is never instantiated; Dagger only
   * reads its declarations.
   */
  private FragmentBindingModule_ContributesNextTimeArrivalResultFragment$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(NextTimeArrivalResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NextTimeArrivalResultFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface NextTimeArrivalResultFragmentSubcomponent extends AndroidInjector<NextTimeArrivalResultFragment> {
    /**
     * The factory takes the fragment instance itself when it creates the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NextTimeArrivalResultFragment> {}
  }
}
