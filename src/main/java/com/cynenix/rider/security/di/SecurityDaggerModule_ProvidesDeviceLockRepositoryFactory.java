/*
 * Supplies DeviceLockRepository by resolving a Context and an EncryptionModule and passing both to
 * the module's providesDeviceLockRepository method, refusing a null result. The EncryptionModule
 * it needs is the type built by the encryption-module factory in this package. Its own output is
 * one of the high-priority rules-engine factory's inputs.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.DeviceLockRepository;
import com.cynenix.security.EncryptionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory implements Factory<DeviceLockRepository> {
  private final SecurityDaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EncryptionModule> encryptionModuleProvider;

  public SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory(SecurityDaggerModule module,
      Provider<Context> contextProvider, Provider<EncryptionModule> encryptionModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptionModuleProvider = encryptionModuleProvider;
  }

  @Override
  public DeviceLockRepository get() {
    // Context is fetched before EncryptionModule, since Java evaluates arguments left to right; if
    // either provider throws, the module is not called.
    return providesDeviceLockRepository(module, contextProvider.get(), encryptionModuleProvider.get());
  }

  public static SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory create(
      SecurityDaggerModule module, Provider<Context> contextProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    return new SecurityDaggerModule_ProvidesDeviceLockRepositoryFactory(module, contextProvider, encryptionModuleProvider);
  }

  public static DeviceLockRepository providesDeviceLockRepository(SecurityDaggerModule module,
      Context context, EncryptionModule encryptionModule) {
    return Preconditions.checkNotNullFromProvides(module.providesDeviceLockRepository(context, encryptionModule));
  }
}
