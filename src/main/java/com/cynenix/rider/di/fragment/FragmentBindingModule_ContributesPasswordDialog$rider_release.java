/*
 * Registers SecurityProtectedDialogFragment with dagger.android. The module's name speaks of a
 * password dialog, but the class key and subcomponent both point at
 * SecurityProtectedDialogFragment, which is what gets injected.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPasswordDialog$rider_release {
  private FragmentBindingModule_ContributesPasswordDialog$rider_release() {}

  /**
   * Maps the dialog's class to its subcomponent factory; injection looks up the instance's class
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(SecurityProtectedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityProtectedDialogFragmentSubcomponent.Factory builder);

  /**
   * Each injected dialog gets a fresh subcomponent, so ActivityScope objects are not shared
   * between dialogs.
   */
  @ActivityScope
  @Subcomponent
  public interface SecurityProtectedDialogFragmentSubcomponent extends AndroidInjector<SecurityProtectedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityProtectedDialogFragment> {}
  }
}
