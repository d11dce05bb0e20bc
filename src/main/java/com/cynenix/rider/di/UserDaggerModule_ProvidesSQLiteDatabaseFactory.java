/*
 * Supplies an Android SQLiteDatabase by passing the graph's Context to
 * UserDaggerModule.providesSQLiteDatabase. The Context is obtained only on get(), and a null
 * database from the module is rejected with NullPointerException instead of being handed out.
 */
package com.cynenix.rider.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaggerModule_ProvidesSQLiteDatabaseFactory implements Factory<SQLiteDatabase> {
  private final UserDaggerModule module;

  private final Provider<Context> contextProvider;

  public UserDaggerModule_ProvidesSQLiteDatabaseFactory(UserDaggerModule module,
                                                        Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteDatabase get() {
    // This class keeps no database handle, and every get() asks the module again. Whether the same
    // database object comes back each time depends on the module.
    return providesSQLiteDatabase(module, contextProvider.get());
  }

  public static UserDaggerModule_ProvidesSQLiteDatabaseFactory create(UserDaggerModule module,
      Provider<Context> contextProvider) {
    return new UserDaggerModule_ProvidesSQLiteDatabaseFactory(module, contextProvider);
  }

  public static SQLiteDatabase providesSQLiteDatabase(UserDaggerModule instance, Context context) {
    // Can also be called directly with a Context already in hand; get() goes through here too.
    return Preconditions.checkNotNullFromProvides(instance.providesSQLiteDatabase(context));
  }
}
