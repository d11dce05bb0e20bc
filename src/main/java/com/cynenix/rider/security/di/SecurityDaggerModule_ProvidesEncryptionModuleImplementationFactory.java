/*
 * Supplies EncryptionModule by taking a Client from its provider and passing it to the module's
 * providesEncryptionModuleImplementation method, then refusing a null result. get() resolves the
 * Client and delegates to the static method, which callers can also use directly.
 */
package com.cynenix.rider.security.di;

import com.cynenix.encryption.Client;
import com.cynenix.security.EncryptionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory implements Factory<EncryptionModule> {
  private final SecurityDaggerModule module;

  /**
   * Yields the Client the module uses to build the EncryptionModule; the setup-module factory in
   * this package takes a Client the same way.
   */
  private final Provider<Client> encryptClientProvider;

  public SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory(
      SecurityDaggerModule module, Provider<Client> encryptClientProvider) {
    this.module = module;
    this.encryptClientProvider = encryptClientProvider;
  }

  @Override
  public EncryptionModule get() {
    return providesEncryptionModuleImplementation(module, encryptClientProvider.get());
  }

  public static SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory create(
      SecurityDaggerModule module, Provider<Client> encryptClientProvider) {
    return new SecurityDaggerModule_ProvidesEncryptionModuleImplementationFactory(module, encryptClientProvider);
  }

  public static EncryptionModule providesEncryptionModuleImplementation(
      SecurityDaggerModule module, Client encryptClient) {
    return Preconditions.checkNotNullFromProvides(module.providesEncryptionModuleImplementation(encryptClient));
  }
}
