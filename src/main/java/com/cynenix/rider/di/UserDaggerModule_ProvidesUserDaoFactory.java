/*
 * Builds a UserDao from a SQLiteDatabase and a Gson instance by calling
 * UserDaggerModule.providesUserDao, with both dependencies pulled from Providers on get().
 * Construction stores only references, and the module's return value passes through Dagger's null
 * check.
 */
package com.cynenix.rider.di;

import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaggerModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final UserDaggerModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<Gson> gsonProvider;

  public UserDaggerModule_ProvidesUserDaoFactory(UserDaggerModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserDao get() {
    // The database provider is resolved before Gson, so if it throws, Gson is never requested.
    // Both are asked again on every call.
    return providesUserDao(module, databaseProvider.get(), gsonProvider.get());
  }

  public static UserDaggerModule_ProvidesUserDaoFactory create(UserDaggerModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    return new UserDaggerModule_ProvidesUserDaoFactory(module, databaseProvider, gsonProvider);
  }

  public static UserDao providesUserDao(UserDaggerModule instance, SQLiteDatabase database,
      Gson gson) {
    // Rejects a null UserDao from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserDao(database, gson));
  }
}
