/*
 * Supplies a PaymentsDao on demand by asking the held SQLiteDatabase provider for a database and
 * passing it to the payment module's providePaymentsDao method. Nothing is cached here, so each
 * get() call repeats both steps.
 */
package com.cynenix.rider.di;

import android.database.sqlite.SQLiteDatabase;

import com.cynenix.payment.persistence.PaymentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidePaymentsDaoFactory
    implements Factory<PaymentsDao> {
  private final PaymentDaggerModule module;
  private final Provider<SQLiteDatabase> dbProvider;

  public PaymentDaggerModule_ProvidePaymentsDaoFactory(PaymentDaggerModule module,
      Provider<SQLiteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentsDao get() {
    // The database is fetched from its provider on every call rather than once in the constructor.
    return providePaymentsDao(module, dbProvider.get());
  }

  public static PaymentDaggerModule_ProvidePaymentsDaoFactory create(PaymentDaggerModule module,
      Provider<SQLiteDatabase> dbProvider) {
    return new PaymentDaggerModule_ProvidePaymentsDaoFactory(module, dbProvider);
  }

  public static PaymentsDao providePaymentsDao(PaymentDaggerModule module, SQLiteDatabase db) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentsDao(db));
  }
}
