/*
 * Lets dagger.android inject FlashPassActivity through a subcomponent made for each activity
 * instance, whose factory sits in the injector map under FlashPassActivity's class.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.ticketing.flash.FlashPassActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesFlashPassActivity$rider_release {
  /**
   * The private constructor stops the module from being instantiated or subclassed, and Dagger
   * needs no instance of it.
   */
  private ActivityBindingModule_ContributesFlashPassActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(FlashPassActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlashPassActivitySubcomponent.Factory builder);

  /**
   * ActivityScope makes each scoped binding inside exist once per subcomponent, and so once per
   * injected FlashPassActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface FlashPassActivitySubcomponent extends AndroidInjector<FlashPassActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlashPassActivity> {}
  }
}
