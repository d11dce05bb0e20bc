/*
 * Supplies SqliteTicketActionDao instances by resolving the SQLiteDatabase provider on each get()
 * and passing the result to the DAO constructor.
 */
package com.cynenix.ticketing.persistence.sqlite;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteTicketActionDao_Factory implements Factory<SqliteTicketActionDao> {
  private final Provider<SQLiteDatabase> dbProvider;

  public SqliteTicketActionDao_Factory(Provider<SQLiteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SqliteTicketActionDao get() {
    return newInstance(dbProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get(), so creating the factory does no
   * database work.
   */
  public static SqliteTicketActionDao_Factory create(Provider<SQLiteDatabase> dbProvider) {
    return new SqliteTicketActionDao_Factory(dbProvider);
  }

  public static SqliteTicketActionDao newInstance(SQLiteDatabase db) {
    return new SqliteTicketActionDao(db);
  }
}
