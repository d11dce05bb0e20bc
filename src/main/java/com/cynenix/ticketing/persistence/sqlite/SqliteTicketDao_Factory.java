/*
 * Supplies SqliteTicketDao instances, pulling the database from its provider each time get() is
 * called.
 */
package com.cynenix.ticketing.persistence.sqlite;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteTicketDao_Factory implements Factory<SqliteTicketDao> {
  private final Provider<SQLiteDatabase> dbProvider;

  public SqliteTicketDao_Factory(Provider<SQLiteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SqliteTicketDao get() {
    return newInstance(dbProvider.get());
  }

  public static SqliteTicketDao_Factory create(Provider<SQLiteDatabase> dbProvider) {
    return new SqliteTicketDao_Factory(dbProvider);
  }

  /**
   * Static path for callers that already hold a database, skipping the provider entirely; get()
   * funnels through it too.
   */
  public static SqliteTicketDao newInstance(SQLiteDatabase db) {
    return new SqliteTicketDao(db);
  }
}
