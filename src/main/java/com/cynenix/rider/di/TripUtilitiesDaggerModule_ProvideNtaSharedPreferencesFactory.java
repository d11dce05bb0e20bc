/*
 * Supplies SharedPreferences by passing a Context to
 * TripUtilitiesDaggerModule.provideNtaSharedPreferences. The context is resolved on each get()
 * call and a null result is rejected.
 */
package com.cynenix.rider.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<Context> contextProvider;

  public TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory(
      TripUtilitiesDaggerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call asks the provider for a context and calls the module again.
    return provideNtaSharedPreferences(module, contextProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory create(
      TripUtilitiesDaggerModule module, Provider<Context> contextProvider) {
    return new TripUtilitiesDaggerModule_ProvideNtaSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideNtaSharedPreferences(TripUtilitiesDaggerModule instance,
      Context context) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNtaSharedPreferences(context));
  }
}
