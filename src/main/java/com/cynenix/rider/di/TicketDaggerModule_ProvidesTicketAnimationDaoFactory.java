/*
 * Provides the TicketAnimationDao by combining a TicketingSqliteHelper with an EncryptionModule in
 * the module's providesTicketAnimationDao. Both input types also appear in other factories here:
 * the helper type feeds the tickets-DAO factory, and the EncryptionModule type feeds the ticket
 * edit repository factory.
 */
package com.cynenix.rider.di;

import com.cynenix.security.EncryptionModule;
import com.cynenix.ticketing.persistence.TicketAnimationDao;
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesTicketAnimationDaoFactory implements Factory<TicketAnimationDao> {
  private final TicketDaggerModule module;

  private final Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider;

  /**
   * EncryptionModule arrives through a Provider, so here it is a provided value and not a module
   * of this graph. It is passed to the module unchanged.
   */
  private final Provider<EncryptionModule> encryptionModuleProvider;

  public TicketDaggerModule_ProvidesTicketAnimationDaoFactory(TicketDaggerModule module,
      Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    this.module = module;
    this.ticketingSqliteHelperProvider = ticketingSqliteHelperProvider;
    this.encryptionModuleProvider = encryptionModuleProvider;
  }

  @Override
  public TicketAnimationDao get() {
    // The helper is resolved first, then the encryption module. If either throws, the DAO is not
    // built.
    return providesTicketAnimationDao(module, ticketingSqliteHelperProvider.get(), encryptionModuleProvider.get());
  }

  public static TicketDaggerModule_ProvidesTicketAnimationDaoFactory create(
      TicketDaggerModule module, Provider<TicketingSqliteHelper> ticketingSqliteHelperProvider,
      Provider<EncryptionModule> encryptionModuleProvider) {
    return new TicketDaggerModule_ProvidesTicketAnimationDaoFactory(module, ticketingSqliteHelperProvider, encryptionModuleProvider);
  }

  public static TicketAnimationDao providesTicketAnimationDao(TicketDaggerModule module,
      TicketingSqliteHelper ticketingSqliteHelper, EncryptionModule encryptionModule) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTicketAnimationDao(ticketingSqliteHelper, encryptionModule));
  }
}
