/*
 * Supplies ExternalSecurityStorageRepository by resolving a Gson instance, a
 * TicketActionRepository and an AccountManagerRepository and passing them to the module's
 * providesExternalSecurityStorageRepository method. get() does the three lookups and hands the
 * values to the static method of the same name, which calls the module and refuses a null result.
 * Callers that already hold the three dependencies can call the static method directly and skip
 * the providers.
 */
package com.cynenix.rider.security.di;

import com.google.gson.Gson;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory implements Factory<ExternalSecurityStorageRepository> {
  private final SecurityDaggerModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<TicketActionRepository> ticketActionRepositoryProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  /**
   * Keeps the providers unresolved; none of the three dependencies is built until get() is called.
   */
  public SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory(
      SecurityDaggerModule module, Provider<Gson> gsonProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.ticketActionRepositoryProvider = ticketActionRepositoryProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  @Override
  public ExternalSecurityStorageRepository get() {
    // Arguments are evaluated left to right: Gson, then the ticket-action repository, then the
    // account-manager repository. A provider that throws stops the later lookups and the module
    // call.
    return providesExternalSecurityStorageRepository(module, gsonProvider.get(), ticketActionRepositoryProvider.get(), accountManagerRepositoryProvider.get());
  }

  public static SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory create(
      SecurityDaggerModule module, Provider<Gson> gsonProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new SecurityDaggerModule_ProvidesExternalSecurityStorageRepositoryFactory(module, gsonProvider, ticketActionRepositoryProvider, accountManagerRepositoryProvider);
  }

  public static ExternalSecurityStorageRepository providesExternalSecurityStorageRepository(
      SecurityDaggerModule module, Gson gson, TicketActionRepository ticketActionRepository,
      AccountManagerRepository accountManagerRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesExternalSecurityStorageRepository(gson, ticketActionRepository, accountManagerRepository));
  }
}
