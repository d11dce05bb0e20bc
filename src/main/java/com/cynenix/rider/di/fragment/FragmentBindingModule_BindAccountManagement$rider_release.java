/*
 * Lets dagger.android inject AccountManagementFragment by keying the factory of a subcomponent,
 * built for each fragment instance, to the fragment's class.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.accountManagement.AccountManagementFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAccountManagement$rider_release {
  private FragmentBindingModule_BindAccountManagement$rider_release() {}

  /**
   * The dispatcher looks up the fragment's runtime class here, calls create with the instance, and
   * injects it through the resulting subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountManagementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountManagementFragmentSubcomponent.Factory builder);

  /**
   * Dagger rejects a subcomponent whose scope matches an ancestor's, so this ActivityScope
   * subcomponent can't be nested in an ActivityScope activity subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface AccountManagementFragmentSubcomponent extends AndroidInjector<AccountManagementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountManagementFragment> {}
  }
}
