/*
 * Registers MyTicketsLoggedOutFragment for dagger.android injection. The module names its
 * subcomponent, the abstract binding exposes that subcomponent's factory in a map keyed by the
 * fragment class, and each injected fragment gets a subcomponent of its own.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release {
  private FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(MyTicketsLoggedOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTicketsLoggedOutFragmentSubcomponent.Factory builder);

  /**
   * With ActivityScope on the subcomponent, scoped bindings inside it live as long as one
   * subcomponent, which is one injected fragment.
   */
  @ActivityScope
  @Subcomponent
  public interface MyTicketsLoggedOutFragmentSubcomponent extends AndroidInjector<MyTicketsLoggedOutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTicketsLoggedOutFragment> {}
  }
}
