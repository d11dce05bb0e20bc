/*
 * Adds AttributionsActivity to Dagger's injector map, keyed by its class, with a subcomponent
 * factory that builds one subcomponent per injected instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.AttributionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeLicenseActivityInjector$rider_release {
  private ActivityBindingModule_ContributeLicenseActivityInjector$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(AttributionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttributionsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AttributionsActivitySubcomponent extends AndroidInjector<AttributionsActivity> {
    /**
     * create receives the activity as a bound instance, so bindings in this subcomponent may
     * depend on the AttributionsActivity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttributionsActivity> {}
  }
}
