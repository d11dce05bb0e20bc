/*
 * Supplies a TransitCardService by resolving a Retrofit provider and handing the result to the
 * providesTransitCardService method of a held TransitCardDaggerModule instance.
 */
package com.cynenix.transitcard.di;

import com.cynenix.transitcard.services.TransitCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransitCardDaggerModule_ProvidesTransitCardServiceFactory
    implements Factory<TransitCardService> {
  private final TransitCardDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransitCardDaggerModule_ProvidesTransitCardServiceFactory(
      TransitCardDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransitCardService get() {
    // The Retrofit provider is read on every call, so each call reaches the module method again.
    return providesTransitCardService(module, retrofitProvider.get());
  }

  public static TransitCardDaggerModule_ProvidesTransitCardServiceFactory create(
      TransitCardDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TransitCardDaggerModule_ProvidesTransitCardServiceFactory(module, retrofitProvider);
  }

  public static TransitCardService providesTransitCardService(
      TransitCardDaggerModule instance,
      Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here rather than flowing on to
    // the repository factory, which takes a TransitCardService provider.
    return Preconditions.checkNotNullFromProvides(instance.providesTransitCardService(retrofit));
  }
}
