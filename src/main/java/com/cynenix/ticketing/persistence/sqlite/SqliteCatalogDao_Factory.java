/*
 * Builds SqliteCatalogDao instances for Dagger. The database and Gson providers are stored at
 * construction, resolved only when get() runs, and then handed to the DAO constructor in that
 * order.
 */
package com.cynenix.ticketing.persistence.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteCatalogDao_Factory implements Factory<SqliteCatalogDao> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<Gson> gsonProvider;

  public SqliteCatalogDao_Factory(Provider<SQLiteDatabase> dbProvider,
      Provider<Gson> gsonProvider) {
    this.dbProvider = dbProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SqliteCatalogDao get() {
    // Each call asks both providers again and returns a new DAO; this factory caches nothing.
    return newInstance(dbProvider.get(), gsonProvider.get());
  }

  public static SqliteCatalogDao_Factory create(Provider<SQLiteDatabase> dbProvider,
      Provider<Gson> gsonProvider) {
    return new SqliteCatalogDao_Factory(dbProvider, gsonProvider);
  }

  public static SqliteCatalogDao newInstance(SQLiteDatabase db, Gson gson) {
    return new SqliteCatalogDao(db, gson);
  }
}
