/*
 * Supplies the RoomMenuNodeDatabase by passing a Context from its provider to the ticket module's
 * provideRoomMenuNodeDatabase method. Each get() call asks the module again; keeping a single
 * database instance, if needed, is not done in this class.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory
    implements Factory<RoomMenuNodeDatabase> {
  private final TicketDaggerModule module;
  private final Provider<Context> contextProvider;

  public TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory(TicketDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomMenuNodeDatabase get() {
    // The Context is requested only now, not when the factory is created.
    return provideRoomMenuNodeDatabase(module, contextProvider.get());
  }

  public static TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory create(
      TicketDaggerModule module, Provider<Context> contextProvider) {
    return new TicketDaggerModule_ProvideRoomMenuNodeDatabaseFactory(module, contextProvider);
  }

  public static RoomMenuNodeDatabase provideRoomMenuNodeDatabase(TicketDaggerModule module,
      Context context) {
    // A null database throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRoomMenuNodeDatabase(context));
  }
}
