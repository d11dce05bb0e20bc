/*
 * Supplies SqliteTicketSecurityCodesDao instances by querying the stored database provider on
 * every get() and passing its result to a fresh DAO.
 */
package com.cynenix.ticketing.persistence.sqlite;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteTicketSecurityCodesDao_Factory implements Factory<SqliteTicketSecurityCodesDao> {
  private final Provider<SQLiteDatabase> dbProvider;

  public SqliteTicketSecurityCodesDao_Factory(Provider<SQLiteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SqliteTicketSecurityCodesDao get() {
    // Nothing is cached here, so two calls yield two DAO objects; whether they share one database
    // depends on how the provider is bound.
    return newInstance(dbProvider.get());
  }

  public static SqliteTicketSecurityCodesDao_Factory create(Provider<SQLiteDatabase> dbProvider) {
    return new SqliteTicketSecurityCodesDao_Factory(dbProvider);
  }

  public static SqliteTicketSecurityCodesDao newInstance(SQLiteDatabase db) {
    return new SqliteTicketSecurityCodesDao(db);
  }
}
