/*
 * Registers DataSyncIntentService with dagger.android. The service class keys a map entry holding
 * its subcomponent factory, and each service instance is injected through a subcomponent created
 * from that factory.
 */
package com.cynenix.rider.di.service;

import com.cynenix.rider.sync.DataSyncIntentService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindDataSyncIntentService$rider_release {
  private ServiceBindingModule_BindDataSyncIntentService$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(DataSyncIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DataSyncIntentServiceSubcomponent.Factory builder);

  /**
   * The subcomponent carries no scope annotation, so no binding inside it can be scoped to it.
   */
  @Subcomponent
  public interface DataSyncIntentServiceSubcomponent extends AndroidInjector<DataSyncIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataSyncIntentService> {}
  }
}
