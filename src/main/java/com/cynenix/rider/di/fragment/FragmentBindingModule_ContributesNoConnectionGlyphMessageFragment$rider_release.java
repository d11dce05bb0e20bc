/*
 * Binds MyTicketsNoConnectionFragment into dagger.android's injector map. The module's name
 * differs from the fragment it registers, so trace this fragment's injection by its class key, not
 * by the module name.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release.MyTicketsNoConnectionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release {
  private FragmentBindingModule_ContributesNoConnectionGlyphMessageFragment$rider_release() {}

  /**
   * The class key must be exactly MyTicketsNoConnectionFragment; subclasses get no entry from it
   * and need their own.
   */
  @Binds
  @IntoMap
  @ClassKey(MyTicketsNoConnectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTicketsNoConnectionFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope ties any scoped binding in this subcomponent to one injected fragment.
   */
  @ActivityScope
  @Subcomponent
  public interface MyTicketsNoConnectionFragmentSubcomponent extends AndroidInjector<MyTicketsNoConnectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTicketsNoConnectionFragment> {}
  }
}
