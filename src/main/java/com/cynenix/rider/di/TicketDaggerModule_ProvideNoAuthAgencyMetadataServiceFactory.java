/*
 * Produces a NoAuthAgencyMetadataService by passing a Retrofit instance from its provider to the
 * ticket module's provideNoAuthAgencyMetadataService method. The same service type is one of the
 * inputs TicketDaggerModule_ProvideTicketAnimationRepositoryFactory asks its providers for, and
 * each get() here calls the module again without caching.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.network.NoAuthAgencyMetadataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory
    implements Factory<NoAuthAgencyMetadataService> {
  private final TicketDaggerModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory(TicketDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoAuthAgencyMetadataService get() {
    return provideNoAuthAgencyMetadataService(module, retrofitProvider.get());
  }

  public static TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory create(
      TicketDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new TicketDaggerModule_ProvideNoAuthAgencyMetadataServiceFactory(module, retrofitProvider);
  }

  public static NoAuthAgencyMetadataService provideNoAuthAgencyMetadataService(
      TicketDaggerModule module, Retrofit retrofit) {
    // A null service from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNoAuthAgencyMetadataService(retrofit));
  }
}
