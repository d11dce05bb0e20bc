/*
 * Lets dagger.android inject FirebaseCloudMessagingService. The abstract binding puts the
 * subcomponent's factory in the injector map under the service class, and the factory creates a
 * subcomponent for each service instance it is given, which then injects it.
 */
package com.cynenix.rider.di.service;

import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release {
  private ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(FirebaseCloudMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebaseCloudMessagingServiceSubcomponent.Factory builder);

  /**
   * The subcomponent has no scope annotation, so each injection builds a new unscoped subcomponent
   * and nothing is cached on it.
   */
  @Subcomponent
  public interface FirebaseCloudMessagingServiceSubcomponent extends AndroidInjector<FirebaseCloudMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebaseCloudMessagingService> {}
  }
}
