/*
 * Creates a TicketEditRepository from a Context and an EncryptionModule via the module's
 * providesTicketEditRepository. Each get() resolves the Context provider, then the
 * EncryptionModule provider, calls the module, and throws NullPointerException if the module
 * returns null. Nothing is kept between calls.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.security.EncryptionModule;
import com.cynenix.ticketing.repository.TicketEditRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesTicketEditRepositoryFactory implements Factory<TicketEditRepository> {
  private final TicketDaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EncryptionModule> encryptionModuleProvider;

  public TicketDaggerModule_ProvidesTicketEditRepositoryFactory(TicketDaggerModule module,
      Provider<Context> contextProvider, Provider<EncryptionModule> encryptionModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptionModuleProvider = encryptionModuleProvider;
  }

  @Override
  public TicketEditRepository get() {
    // The animation DAO factory takes the same EncryptionModule provider type. Whether both
    // factories receive one shared instance depends on that provider's binding, not on this class.
    return providesTicketEditRepository(module, contextProvider.get(), encryptionModuleProvider.get());
  }

  public static TicketDaggerModule_ProvidesTicketEditRepositoryFactory create(
      TicketDaggerModule module, Provider<Context> contextProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    return new TicketDaggerModule_ProvidesTicketEditRepositoryFactory(module, contextProvider, encryptionModuleProvider);
  }

  public static TicketEditRepository providesTicketEditRepository(TicketDaggerModule module,
      Context context, EncryptionModule encryptionModule) {
    // A caller that already holds a Context and an EncryptionModule can call this directly and
    // skip the providers.
    return Preconditions.checkNotNullFromProvides(module.providesTicketEditRepository(context, encryptionModule));
  }
}
