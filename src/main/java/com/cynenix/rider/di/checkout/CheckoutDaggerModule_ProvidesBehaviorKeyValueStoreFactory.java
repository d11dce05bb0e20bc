/*
 * Supplies a KeyValueStore by taking an Application and a SchedulerProvider from their providers
 * and passing them to CheckoutDaggerModule.providesBehaviorKeyValueStore. The constructor and
 * create() only keep the providers. Nothing is resolved until get(), which then goes through the
 * static helper that rejects a null result.
 */
package com.cynenix.rider.di.checkout;

import android.app.Application;

import com.cynenix.SchedulerProvider;
import com.cynenix.keyvaluestore.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final CheckoutDaggerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory(CheckoutDaggerModule module,
      Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KeyValueStore get() {
    // No store is cached here; each get() asks both providers again and calls the module method
    // again.
    return providesBehaviorKeyValueStore(module, applicationProvider.get(), schedulerProvider.get());
  }

  public static CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory create(
      CheckoutDaggerModule module, Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CheckoutDaggerModule_ProvidesBehaviorKeyValueStoreFactory(module, applicationProvider, schedulerProvider);
  }

  public static KeyValueStore providesBehaviorKeyValueStore(CheckoutDaggerModule instance,
      Application application, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesBehaviorKeyValueStore(application, schedulerProvider));
  }
}
