/*
 * Registers TicketHubListFragment for dagger.android injection. The binding exposes the
 * subcomponent's factory under the fragment class, and injecting a fragment creates a subcomponent
 * from that factory and injects the fragment through it.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.tickethub.TicketHubListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes this subcomponent a child of whichever component includes the
 * module.
 */
@Module(subcomponents = FragmentBindingModule_ContributesTicketHubListFragment$rider_release.TicketHubListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesTicketHubListFragment$rider_release {
  private FragmentBindingModule_ContributesTicketHubListFragment$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(TicketHubListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketHubListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TicketHubListFragmentSubcomponent extends AndroidInjector<TicketHubListFragment> {
    /**
     * The factory's create call takes the fragment to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketHubListFragment> {}
  }
}
