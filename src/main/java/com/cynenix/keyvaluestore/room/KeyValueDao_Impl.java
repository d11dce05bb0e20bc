/*
 * Backs KeyValueDao with Room statements on the key_value table. Writes run in a transaction on
 * the calling thread. Reads return a Maybe whose query runs only when subscribed. The insertion
 * adapter and both delete statements are built once in the constructor and reused. Each delete
 * acquires its statement and releases it afterwards.
 */
package com.cynenix.keyvaluestore.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueDao_Impl implements KeyValueDao {
  private final RoomDatabase __db;

  // Binds one KeyValueEntry into the INSERT OR REPLACE statement on each insert.
  private final EntityInsertionAdapter<KeyValueEntry> __insertionAdapterOfKeyValueEntry;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // This is the second delete statement, for the keyed clear overload; the suffix only keeps the
  // two field names apart.
  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  public KeyValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValueEntry = new EntityInsertionAdapter<KeyValueEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE carries out the DAO's REPLACE conflict strategy.
        return "INSERT OR REPLACE INTO `key_value` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValueEntry value) {
        // A null key or value is stored as SQL NULL rather than passed to bindString.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_value";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_value WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final KeyValueEntry entry) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValueEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int clear(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
    // SQL arguments are numbered from 1.
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // Deleting a key that is not stored removes nothing and returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear_1.release(_stmt);
    }
  }

  @Override
  public Maybe<KeyValueEntry> getValue(final String key) {
    final String _sql = "SELECT * FROM key_value WHERE `key` = ?";
    // A pooled query with room for one argument; the argument is bound now and the query is
    // executed later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The query runs on each subscription, on the subscriber's thread. A null result makes the
    // Maybe complete empty, which is how a missing key shows.
    return Maybe.fromCallable(new Callable<KeyValueEntry>() {
      @Override
      public KeyValueEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the table lacks either column.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KeyValueEntry _result;
          // Only the first row is read, and any others are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new KeyValueEntry(_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is garbage-collected, so it stays
      // bound for repeat subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters.
    return Collections.emptyList();
  }
}
