/*
 * Turns a Retrofit instance into a NextTimeArrivalService through
 * TripUtilitiesDaggerModule.provideNextTimeArrivalService. get() fetches Retrofit on each call, so
 * the module method runs once per request, and the static helper guards against a null return.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TripUtilitiesDaggerModule_ProvideNextTimeArrivalServiceFactory implements Factory<NextTimeArrivalService> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TripUtilitiesDaggerModule_ProvideNextTimeArrivalServiceFactory(
      TripUtilitiesDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NextTimeArrivalService get() {
    // Retrofit is resolved on each call, not once when the factory is created.
    return provideNextTimeArrivalService(module, retrofitProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvideNextTimeArrivalServiceFactory create(
      TripUtilitiesDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new TripUtilitiesDaggerModule_ProvideNextTimeArrivalServiceFactory(module, retrofitProvider);
  }

  public static NextTimeArrivalService provideNextTimeArrivalService(TripUtilitiesDaggerModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNextTimeArrivalService(retrofit));
  }
}
