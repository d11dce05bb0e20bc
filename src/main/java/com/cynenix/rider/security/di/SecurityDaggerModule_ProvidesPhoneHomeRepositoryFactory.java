/*
 * Builds a PhoneHomeRepository through SecurityDaggerModule from an Android Context and an
 * EncryptionModule. Each get() resolves both dependencies from their providers, context first,
 * then hands them to the static providesPhoneHomeRepository, which forwards them to the module and
 * null-checks the result.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.PhoneHomeRepository;
import com.cynenix.security.EncryptionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory
    implements Factory<PhoneHomeRepository> {
  private final SecurityDaggerModule module;

  private final Provider<Context> contextProvider;
  /**
   * Declared as EncryptionModule, so the concrete object passed in is whatever the graph binds to
   * that type.
   */
  private final Provider<EncryptionModule> encryptionModuleProvider;

  public SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory(
      SecurityDaggerModule module,
      Provider<Context> contextProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptionModuleProvider = encryptionModuleProvider;
  }

  @Override
  public PhoneHomeRepository get() {
    return providesPhoneHomeRepository(
        module, this.contextProvider.get(), this.encryptionModuleProvider.get());
  }

  public static SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory create(
      SecurityDaggerModule module,
      Provider<Context> contextProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    return new SecurityDaggerModule_ProvidesPhoneHomeRepositoryFactory(
        module, contextProvider, encryptionModuleProvider);
  }

  public static PhoneHomeRepository providesPhoneHomeRepository(
      SecurityDaggerModule instance,
      Context context,
      EncryptionModule encryptionModule) {
    // A null from the module method throws NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPhoneHomeRepository(context, encryptionModule));
  }
}
