/*
 * Supplies an OrderHistoryDao by handing a database taken from dbProvider to the module's
 * provideOrderHistoryDao method. The database is fetched only when get() runs, not when the
 * factory is built, and a null result from the module throws a NullPointerException instead of
 * being injected.
 */
package com.cynenix.rider.tickethub.di;

import android.database.sqlite.SQLiteDatabase;

import com.cynenix.payment.persistence.OrderHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory implements Factory<OrderHistoryDao> {
  private final OrderHistoryDaggerModule module;

  private final Provider<SQLiteDatabase> dbProvider;

  public OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory(OrderHistoryDaggerModule module,
      Provider<SQLiteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OrderHistoryDao get() {
    // dbProvider.get() is called again on every get(), so whether DAOs share one database depends
    // on how that provider is bound.
    return provideOrderHistoryDao(module, dbProvider.get());
  }

  public static OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory create(
      OrderHistoryDaggerModule module, Provider<SQLiteDatabase> dbProvider) {
    return new OrderHistoryDaggerModule_ProvideOrderHistoryDaoFactory(module, dbProvider);
  }

  public static OrderHistoryDao provideOrderHistoryDao(OrderHistoryDaggerModule instance,
      SQLiteDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryDao(db));
  }
}
