/*
 * Registers RetrieveTicketsActivity with dagger.android, mapping its class to the factory of an
 * ActivityScope subcomponent built per instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.tickethub.RetrieveTicketsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release {
  /**
   * The private constructor keeps the abstract module from being instantiated or subclassed, and
   * Dagger reads it without an instance.
   */
  private ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(RetrieveTicketsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetrieveTicketsActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is created on each injection, so scoped state here lasts exactly as long as
   * that one activity's subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface RetrieveTicketsActivitySubcomponent extends AndroidInjector<RetrieveTicketsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RetrieveTicketsActivity> {}
  }
}
