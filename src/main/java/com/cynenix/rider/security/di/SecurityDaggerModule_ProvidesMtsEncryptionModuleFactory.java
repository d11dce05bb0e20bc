/*
 * Supplies an MtsEncryptionModule to the dependency graph by asking SecurityDaggerModule to build
 * one from an encryption Client, pulling that Client from its provider again on every get() call.
 */
package com.cynenix.rider.security.di;

import com.cynenix.encryption.Client;
import com.cynenix.encryption.MtsEncryptionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory
    implements Factory<MtsEncryptionModule> {
  private final SecurityDaggerModule module;

  private final Provider<Client> encryptionClientProvider;

  public SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory(
      SecurityDaggerModule module, Provider<Client> encryptionClientProvider) {
    this.module = module;
    this.encryptionClientProvider = encryptionClientProvider;
  }

  @Override
  public MtsEncryptionModule get() {
    return providesMtsEncryptionModule(module, encryptionClientProvider.get());
  }

  public static SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory create(
      SecurityDaggerModule module, Provider<Client> encryptionClientProvider) {
    return new SecurityDaggerModule_ProvidesMtsEncryptionModuleFactory(
        module, encryptionClientProvider);
  }

  /**
   * Static entry point that needs no factory instance; a null result from the module method is
   * rejected with a NullPointerException, so null never reaches an injection site.
   */
  public static MtsEncryptionModule providesMtsEncryptionModule(
      SecurityDaggerModule instance, Client encryptionClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesMtsEncryptionModule(encryptionClient));
  }
}
