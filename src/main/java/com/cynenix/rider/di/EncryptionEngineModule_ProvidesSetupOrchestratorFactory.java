/*
 * Supplies a SetupOrchestrator by passing a RegistrationService to
 * EncryptionEngineModule.providesSetupOrchestrator and rejecting a null result. Each get()
 * resolves the service first and then calls the module method, so the Retrofit-based service is
 * built before the orchestrator. The orchestrator is in turn one input of the encryption Client
 * factory in this package.
 */
package com.cynenix.rider.di;

import com.cynenix.encryption.tozny.SetupOrchestrator;
import com.cynenix.encryption.tozny.network.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionEngineModule_ProvidesSetupOrchestratorFactory implements Factory<SetupOrchestrator> {
  private final EncryptionEngineModule module;

  /**
   * Held as a Provider so the network service is not built until get() runs.
   */
  private final Provider<RegistrationService> registrationServiceProvider;

  public EncryptionEngineModule_ProvidesSetupOrchestratorFactory(EncryptionEngineModule module,
      Provider<RegistrationService> registrationServiceProvider) {
    this.module = module;
    this.registrationServiceProvider = registrationServiceProvider;
  }

  @Override
  public SetupOrchestrator get() {
    // No orchestrator is cached; each get() calls the module method again with a freshly resolved
    // service.
    return providesSetupOrchestrator(module, registrationServiceProvider.get());
  }

  public static EncryptionEngineModule_ProvidesSetupOrchestratorFactory create(
      EncryptionEngineModule module, Provider<RegistrationService> registrationServiceProvider) {
    return new EncryptionEngineModule_ProvidesSetupOrchestratorFactory(module, registrationServiceProvider);
  }

  public static SetupOrchestrator providesSetupOrchestrator(EncryptionEngineModule instance,
      RegistrationService registrationService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSetupOrchestrator(registrationService));
  }
}
