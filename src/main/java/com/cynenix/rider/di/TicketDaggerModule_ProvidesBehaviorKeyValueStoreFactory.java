/*
 * Creates a KeyValueStore from the Android Application and a SchedulerProvider through the
 * module's providesBehaviorKeyValueStore. Each get() asks both providers, calls the module, then
 * rejects a null result. The FirstActivationModule factory in this package takes a KeyValueStore
 * as its only input.
 */
package com.cynenix.rider.di;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final TicketDaggerModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Although named schedulerProvider, this is a Provider of SchedulerProvider. get() unwraps it
   * one level to obtain the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory(TicketDaggerModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KeyValueStore get() {
    // The Application is obtained first, then the SchedulerProvider. No store is kept between
    // calls.
    return providesBehaviorKeyValueStore(module, applicationProvider.get(), schedulerProvider.get());
  }

  public static TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory create(
      TicketDaggerModule module, Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketDaggerModule_ProvidesBehaviorKeyValueStoreFactory(module, applicationProvider, schedulerProvider);
  }

  public static KeyValueStore providesBehaviorKeyValueStore(TicketDaggerModule module,
      Application application, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesBehaviorKeyValueStore(application, schedulerProvider));
  }
}
