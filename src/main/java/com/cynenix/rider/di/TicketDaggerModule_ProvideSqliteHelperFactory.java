/*
 * Produces a TicketingSqliteHelper by passing a Context from its provider to the ticket module's
 * provideSqliteHelper method. The helper type it yields is the input that the security-codes and
 * ticket-action DAO factories request.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideSqliteHelperFactory
    implements Factory<TicketingSqliteHelper> {
  private final TicketDaggerModule module;
  private final Provider<Context> contextProvider;

  public TicketDaggerModule_ProvideSqliteHelperFactory(TicketDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketingSqliteHelper get() {
    // No caching: every call reaches the module and may return a new helper if the module creates
    // one.
    return provideSqliteHelper(module, contextProvider.get());
  }

  public static TicketDaggerModule_ProvideSqliteHelperFactory create(TicketDaggerModule module,
      Provider<Context> contextProvider) {
    return new TicketDaggerModule_ProvideSqliteHelperFactory(module, contextProvider);
  }

  public static TicketingSqliteHelper provideSqliteHelper(TicketDaggerModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideSqliteHelper(context));
  }
}
