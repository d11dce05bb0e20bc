/*
 * Wires PushNotificationPermissionActivity into class-keyed injection: the binding stores the
 * nested subcomponent's factory under the activity class, and the subcomponent built from it
 * injects that activity.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module which provides @ContributesAndroidInjector sources */
@Module(subcomponents = ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release
    .PushNotificationPermissionActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release {
  private ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release() {}

  /**
   * The map entry is keyed by the exact class, so a subclass of PushNotificationPermissionActivity
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationPermissionActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as one subcomponent, which covers one injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface PushNotificationPermissionActivitySubcomponent
      extends AndroidInjector<PushNotificationPermissionActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationPermissionActivity> {}
  }
}
