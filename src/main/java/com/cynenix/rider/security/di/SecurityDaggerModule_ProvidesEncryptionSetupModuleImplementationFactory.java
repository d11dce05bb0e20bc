/*
 * Supplies EncryptionSetupModule by resolving a Client and a SchedulerProvider and passing both to
 * the module's providesEncryptionSetupModuleImplementation method, refusing a null result. get()
 * performs the lookups and delegates to the static method of the same name, which also accepts
 * ready-made arguments.
 */
package com.cynenix.rider.security.di;

import com.cynenix.SchedulerProvider;
import com.cynenix.encryption.Client;
import com.cynenix.encryption.EncryptionSetupModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory implements Factory<EncryptionSetupModule> {
  private final SecurityDaggerModule module;

  private final Provider<Client> encryptClientProvider;

  /**
   * Holds a Provider of SchedulerProvider, so get() on it returns a SchedulerProvider rather than
   * a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory(
      SecurityDaggerModule module, Provider<Client> encryptClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.encryptClientProvider = encryptClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EncryptionSetupModule get() {
    // The Client is fetched first, then the SchedulerProvider; each call repeats both lookups and
    // the module call.
    return providesEncryptionSetupModuleImplementation(module, encryptClientProvider.get(), schedulerProvider.get());
  }

  public static SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory create(
      SecurityDaggerModule module, Provider<Client> encryptClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SecurityDaggerModule_ProvidesEncryptionSetupModuleImplementationFactory(module, encryptClientProvider, schedulerProvider);
  }

  public static EncryptionSetupModule providesEncryptionSetupModuleImplementation(
      SecurityDaggerModule module, Client encryptClient, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.providesEncryptionSetupModuleImplementation(encryptClient, schedulerProvider));
  }
}
