/*
 * Registers TicketSelectionActivity for dagger.android injection, with its class keying the
 * factory of a subcomponent made for each instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesTicketSelectionActivity$rider_release {
  private ActivityBindingModule_ContributesTicketSelectionActivity$rider_release() {}

  /**
   * The map holds providers of factories, so this binding costs nothing until a
   * TicketSelectionActivity is actually injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketSelectionActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings inside are created at most once for each subcomponent, and so at most
   * once per injected TicketSelectionActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface TicketSelectionActivitySubcomponent extends AndroidInjector<TicketSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketSelectionActivity> {}
  }
}
