/*
 * Turns a Retrofit instance into an AuthAgencyMetadataService by passing it to
 * CatalogDaggerModule.provideAuthAgencyMetadataService. The constructor and create only record the
 * module and the Retrofit provider, and the service is built when get() runs.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.network.AuthAgencyMetadataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory implements Factory<AuthAgencyMetadataService> {
  private final CatalogDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory(CatalogDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthAgencyMetadataService get() {
    // The Retrofit provider is asked on each call, so each get() can yield a new service unless
    // that provider reuses objects.
    return provideAuthAgencyMetadataService(module, retrofitProvider.get());
  }

  public static CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory create(
      CatalogDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new CatalogDaggerModule_ProvideAuthAgencyMetadataServiceFactory(module, retrofitProvider);
  }

  public static AuthAgencyMetadataService provideAuthAgencyMetadataService(
      CatalogDaggerModule instance, Retrofit retrofit) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAgencyMetadataService(retrofit));
  }
}
