/*
 * Opens the payment SQLiteDatabase by taking a Context from its provider and passing it to the
 * module's providesPaymentSQLiteDatabase method. Each get() call asks the module again, so whether
 * the same database object comes back depends on the module and on any wrapping provider, not on
 * this class.
 */
package com.cynenix.rider.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory
    implements Factory<SQLiteDatabase> {
  private final PaymentDaggerModule module;
  private final Provider<Context> contextProvider;

  public PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory(PaymentDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteDatabase get() {
    return providesPaymentSQLiteDatabase(module, contextProvider.get());
  }

  public static PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory create(
      PaymentDaggerModule module, Provider<Context> contextProvider) {
    return new PaymentDaggerModule_ProvidesPaymentSQLiteDatabaseFactory(module, contextProvider);
  }

  public static SQLiteDatabase providesPaymentSQLiteDatabase(PaymentDaggerModule module,
      Context context) {
    // A null database from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPaymentSQLiteDatabase(context));
  }
}
