/*
 * Builds DefaultTicketEditRepository from an Android Context and an EncryptionModule, both
 * obtained from providers only when get() is invoked. The static newInstance lets callers pass the
 * two values directly.
 */
package com.cynenix.ticketing.repository;

import android.content.Context;

import com.cynenix.security.EncryptionModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTicketEditRepository_Factory implements Factory<DefaultTicketEditRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptionModule> encryptionModuleProvider;

  public DefaultTicketEditRepository_Factory(Provider<Context> contextProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    this.contextProvider = contextProvider;
    this.encryptionModuleProvider = encryptionModuleProvider;
  }

  @Override
  public DefaultTicketEditRepository get() {
    // Context is resolved before the encryption module, and each call returns a new repository
    // because this factory caches nothing.
    return newInstance(contextProvider.get(), encryptionModuleProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static DefaultTicketEditRepository_Factory create(Provider<Context> contextProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    return new DefaultTicketEditRepository_Factory(contextProvider, encryptionModuleProvider);
  }

  public static DefaultTicketEditRepository newInstance(Context context,
      EncryptionModule encryptionModule) {
    return new DefaultTicketEditRepository(context, encryptionModule);
  }
}
