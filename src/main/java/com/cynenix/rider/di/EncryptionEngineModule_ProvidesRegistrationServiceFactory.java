/*
 * Supplies the RegistrationService network interface by handing a Retrofit instance to
 * EncryptionEngineModule.providesRegistrationService and null-checking what comes back. The
 * service feeds the SetupOrchestrator factory in this package.
 */
package com.cynenix.rider.di;

import com.cynenix.encryption.tozny.network.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EncryptionEngineModule_ProvidesRegistrationServiceFactory implements Factory<RegistrationService> {
  private final EncryptionEngineModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EncryptionEngineModule_ProvidesRegistrationServiceFactory(EncryptionEngineModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    // Retrofit is fetched on each call; reuse of one Retrofit object depends on that binding's
    // scope, not on this class.
    return providesRegistrationService(module, retrofitProvider.get());
  }

  public static EncryptionEngineModule_ProvidesRegistrationServiceFactory create(
      EncryptionEngineModule module, Provider<Retrofit> retrofitProvider) {
    return new EncryptionEngineModule_ProvidesRegistrationServiceFactory(module, retrofitProvider);
  }

  public static RegistrationService providesRegistrationService(EncryptionEngineModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.providesRegistrationService(retrofit));
  }
}
