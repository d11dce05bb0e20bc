/*
 * Stores the six menu node types in six SQLite tables through Room. The constructor prepares one
 * INSERT OR REPLACE adapter and one DELETE statement per table. Each add or delete-all method runs
 * its statement in its own transaction. Each get-all runs SELECT * and rebuilds the nodes column
 * by column. Nullable Booleans are stored as 1, 0 or NULL, and lists as text through
 * RoomMenuNodeConverters. An input node's display rules are flattened into two columns, charset
 * and length.
 */
package com.cynenix.ticketing.persistence.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cynenix.ticketing.model.MenuDisplayRuleType;
import com.cynenix.ticketing.model.MenuNodeDisplayRules;
import com.cynenix.ticketing.model.MenuNodeGroup;
import com.cynenix.ticketing.model.MenuNodeInput;
import com.cynenix.ticketing.model.MenuNodeList;
import com.cynenix.ticketing.model.MenuNodeMap;
import com.cynenix.ticketing.model.MenuNodeOption;
import com.cynenix.ticketing.model.MenuNodeProduct;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomBackedMenuNodeDao_Impl implements RoomBackedMenuNodeDao {
  // The database that every statement, transaction and query below runs on.
  private final RoomDatabase __db;
  // One insertion adapter per node type. Each pairs an INSERT OR REPLACE statement with a bind
  // method that maps the node's getters to the placeholders, in column order.
  private final EntityInsertionAdapter<MenuNodeGroup> __insertionAdapterOfMenuNodeGroup;
  private final EntityInsertionAdapter<MenuNodeInput> __insertionAdapterOfMenuNodeInput;
  private final EntityInsertionAdapter<MenuNodeList> __insertionAdapterOfMenuNodeList;
  private final EntityInsertionAdapter<MenuNodeMap> __insertionAdapterOfMenuNodeMap;
  private final EntityInsertionAdapter<MenuNodeOption> __insertionAdapterOfMenuNodeOption;
  private final EntityInsertionAdapter<MenuNodeProduct> __insertionAdapterOfMenuNodeProduct;
  // Turns list fields into a single TEXT value and back. This one instance is shared by every
  // adapter and reader in this DAO.
  private final RoomMenuNodeConverters __roomMenuNodeConverters = new RoomMenuNodeConverters();
  // Prepared DELETE statements, one per table. acquire hands out the reusable compiled statement
  // and release takes it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuNodeGroups;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuNodeInputs;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuNodeLists;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuNodeMaps;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuNodeOptions;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuNodeProduct;

  // Builds every adapter and statement up front. None of them touches the database until a method
  // runs it.
  public RoomBackedMenuNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that conflicts with a stored one replaces it instead of
    // failing the insert.
    this.__insertionAdapterOfMenuNodeGroup = new EntityInsertionAdapter<MenuNodeGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_node_group_room` (`menu_node_group_type`,`menu_node_group_key`,`menu_node_group_displayItem`,`menu_node_group_collapsible`,`menu_node_group_items`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuNodeGroup value) {
        // Placeholders are numbered from 1 and follow the column list above: 1 type, 2 key, 3
        // displayItem, 4 collapsible, 5 items. A null string binds SQL NULL.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDisplayItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayItem());
        }
        final Integer _tmp4;
        // Maps the nullable Boolean to three states: true binds 1, false binds 0 and null binds
        // NULL. An unset collapsible therefore reads back as null, not false.
        _tmp4 = value.getCollapsible() == null ? null : (value.getCollapsible() ? 1 : 0);
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final String _tmp5;
        // The converter turns the item key list into one string. A null result binds NULL, which
        // the read side passes back to toStringList.
        _tmp5 = __roomMenuNodeConverters.fromStringList(value.getItems());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
      }
    };
    // The input table keeps its display rules in two columns named without the table prefix,
    // charset and length.
    this.__insertionAdapterOfMenuNodeInput = new EntityInsertionAdapter<MenuNodeInput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_node_input_room` (`menu_node_input_type`,`menu_node_input_key`,`menu_node_input_displayItem`,`menu_node_input_displayItemTitle`,`menu_node_input_next`,`menu_node_input_inputkey`,`charset`,`length`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuNodeInput value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDisplayItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayItem());
        }
        if (value.getDisplayItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayItemTitle());
        }
        if (value.getNext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNext());
        }
        if (value.getInputKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputKey());
        }
        // Display rules are flattened. When rules exist, charset binds its enum name or NULL, and
        // length always binds a number. When there are none, both columns are NULL. For example,
        // rules (NUMERIC, 4) store 'NUMERIC' and 4.
        final MenuNodeDisplayRules _tmpDisplayRules = value.getDisplayRules();
        if(_tmpDisplayRules != null) {
          if (_tmpDisplayRules.getCharset() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, __MenuDisplayRuleType_enumToString(_tmpDisplayRules.getCharset()));
          }
          // length is a primitive int and has no null case. A length of 0 stores 0, so it reads
          // back as rules that are present, not as no rules.
          stmt.bindLong(8, _tmpDisplayRules.getLength());
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // The list table's next column has no menu_node_list_ prefix, unlike its other columns.
    // getAllMenuNodeLists reads it back by that same bare name.
    this.__insertionAdapterOfMenuNodeList = new EntityInsertionAdapter<MenuNodeList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_node_list_room` (`menu_node_list_type`,`menu_node_list_key`,`menu_node_list_displayItem`,`next`,`menu_node_list_metaName`,`menu_node_list_items`,`menu_node_list_itemsRef`,`menu_node_list_displayItemTitle`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuNodeList value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDisplayItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayItem());
        }
        if (value.getNext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNext());
        }
        if (value.getMetaName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMetaName());
        }
        final String _tmp6;
        // The items list goes through the same single-list converter as the group items.
        _tmp6 = __roomMenuNodeConverters.fromStringList(value.getItems());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        if (value.getItemsRef() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemsRef());
        }
        if (value.getDisplayItemTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayItemTitle());
        }
      }
    };
    // Besides the plain strings, the map table holds the menus list, two three-state flags and the
    // map itself, a list of rows.
    this.__insertionAdapterOfMenuNodeMap = new EntityInsertionAdapter<MenuNodeMap>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_node_map_room` (`menu_node_map_type`,`menu_node_map_key`,`menu_node_map_displayItem`,`menu_node_map_next`,`menu_node_map_menus`,`menu_node_map_unordered`,`menu_node_map_groupAsKey`,`menu_node_map_map`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuNodeMap value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDisplayItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayItem());
        }
        if (value.getNext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNext());
        }
        final String _tmp5;
        // menus is one list of node keys, so it uses the single-list converter.
        _tmp5 = __roomMenuNodeConverters.fromStringList(value.getMenus());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final Integer _tmp6;
        // unordered and groupAsKey each follow the same scheme: true binds 1, false binds 0 and
        // null binds NULL.
        _tmp6 = value.getUnordered() == null ? null : (value.getUnordered() ? 1 : 0);
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Integer _tmp7;
        _tmp7 = value.getGroupAsKey() == null ? null : (value.getGroupAsKey() ? 1 : 0);
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        final String _tmp8;
        // map is a list of string rows, so it goes through fromStringListList as one value. A null
        // map binds NULL.
        _tmp8 = __roomMenuNodeConverters.fromStringListList(value.getMap());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
      }
    };
    // Option nodes bind four strings, each as NULL when absent.
    this.__insertionAdapterOfMenuNodeOption = new EntityInsertionAdapter<MenuNodeOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_node_option_room` (`menu_node_option_type`,`menu_node_option_key`,`menu_node_option_displayItem`,`menu_node_option_metaValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuNodeOption value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDisplayItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayItem());
        }
        if (value.getMetaValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMetaValue());
        }
      }
    };
    // The product table mixes strings, a numeric price and a three-state disabled flag.
    this.__insertionAdapterOfMenuNodeProduct = new EntityInsertionAdapter<MenuNodeProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_node_product_room` (`menu_node_product_type`,`menu_node_product_key`,`menu_node_product_displayItem`,`menu_node_product_price`,`menu_node_product_id`,`menu_node_product_disabled`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuNodeProduct value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDisplayItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayItem());
        }
        // price binds as a whole number through bindLong, and a null price binds NULL.
        // getAllMenuNodeProducts reads it back as a nullable Integer.
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrice());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        final Integer _tmp6;
        // disabled uses the same 1, 0 or NULL scheme as the other flags.
        _tmp6 = value.getDisabled() == null ? null : (value.getDisabled() ? 1 : 0);
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    // Each delete-all statement has no WHERE clause and empties its whole table.
    this.__preparedStmtOfDeleteAllMenuNodeGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_node_group_room";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMenuNodeInputs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_node_input_room";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMenuNodeLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_node_list_room";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMenuNodeMaps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_node_map_room";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMenuNodeOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_node_option_room";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMenuNodeProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_node_product_room";
        return _query;
      }
    };
  }

  // Every add method wraps one insert in its own transaction. assertNotSuspendingTransaction first
  // rejects a call made from inside a coroutine-based Room transaction.
  @Override
  public void addMenuNodeGroup(final MenuNodeGroup menuNodeGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuNodeGroup.insert(menuNodeGroup);
      // Reached only when insert returns normally. If insert throws, endTransaction in finally
      // rolls the insert back and the exception propagates to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMenuNodeInput(final MenuNodeInput menuNodeInput) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuNodeInput.insert(menuNodeInput);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMenuNodeList(final MenuNodeList menuNodeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuNodeList.insert(menuNodeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMenuNodeMap(final MenuNodeMap menuNodeMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuNodeMap.insert(menuNodeMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMenuNodeOption(final MenuNodeOption menuNodeOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuNodeOption.insert(menuNodeOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like the other add methods, the product row is committed only if its insert does not throw.
  @Override
  public void addMenuNodeProduct(final MenuNodeProduct menuNodeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuNodeProduct.insert(menuNodeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction opens. release in finally hands it
  // back even when the delete throws, so the next call can reuse it.
  @Override
  public void deleteAllMenuNodeGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuNodeGroups.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped. On an empty table the statement succeeds and changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuNodeGroups.release(_stmt);
    }
  }

  @Override
  public void deleteAllMenuNodeInputs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuNodeInputs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuNodeInputs.release(_stmt);
    }
  }

  @Override
  public void deleteAllMenuNodeLists() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuNodeLists.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuNodeLists.release(_stmt);
    }
  }

  @Override
  public void deleteAllMenuNodeMaps() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuNodeMaps.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuNodeMaps.release(_stmt);
    }
  }

  @Override
  public void deleteAllMenuNodeOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuNodeOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuNodeOptions.release(_stmt);
    }
  }

  @Override
  public void deleteAllMenuNodeProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuNodeProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuNodeProduct.release(_stmt);
    }
  }

  // SELECT has no ORDER BY, so rows come back in whatever order SQLite returns them.
  @Override
  public List<MenuNodeGroup> getAllMenuNodeGroups() {
    final String _sql = "SELECT * FROM menu_node_group_room";
    // Acquired with 0 arguments because the query has no placeholders. release in finally returns
    // it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is used as returned, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails at once
      // if a column is missing, instead of reading the wrong one.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_group_type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_group_key");
      final int _cursorIndexOfDisplayItem = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_group_displayItem");
      final int _cursorIndexOfCollapsible = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_group_collapsible");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_group_items");
      // Sized to the row count. An empty table returns an empty list, never null.
      final List<MenuNodeGroup> _result = new ArrayList<MenuNodeGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuNodeGroup _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpDisplayItem;
        if (_cursor.isNull(_cursorIndexOfDisplayItem)) {
          _tmpDisplayItem = null;
        } else {
          _tmpDisplayItem = _cursor.getString(_cursorIndexOfDisplayItem);
        }
        final Boolean _tmpCollapsible;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCollapsible)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCollapsible);
        }
        // Any non-zero stored value reads as true, 0 reads as false and NULL reads as null. For
        // example, 1 gives true.
        _tmpCollapsible = _tmp_4 == null ? null : _tmp_4 != 0;
        final List<String> _tmpItems;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItems);
        }
        // A NULL column reaches the converter as null, and whatever it returns goes straight into
        // the node.
        _tmpItems = __roomMenuNodeConverters.toStringList(_tmp_5);
        _item = new MenuNodeGroup(_tmpType,_tmpKey,_tmpDisplayItem,_tmpCollapsible,_tmpItems);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally happens whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds input nodes, including their two-column display rules.
  @Override
  public List<MenuNodeInput> getAllMenuNodeInputs() {
    final String _sql = "SELECT * FROM menu_node_input_room";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_input_type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_input_key");
      final int _cursorIndexOfDisplayItem = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_input_displayItem");
      final int _cursorIndexOfDisplayItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_input_displayItemTitle");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_input_next");
      final int _cursorIndexOfInputKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_input_inputkey");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final List<MenuNodeInput> _result = new ArrayList<MenuNodeInput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuNodeInput _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpDisplayItem;
        if (_cursor.isNull(_cursorIndexOfDisplayItem)) {
          _tmpDisplayItem = null;
        } else {
          _tmpDisplayItem = _cursor.getString(_cursorIndexOfDisplayItem);
        }
        final String _tmpDisplayItemTitle;
        if (_cursor.isNull(_cursorIndexOfDisplayItemTitle)) {
          _tmpDisplayItemTitle = null;
        } else {
          _tmpDisplayItemTitle = _cursor.getString(_cursorIndexOfDisplayItemTitle);
        }
        final String _tmpNext;
        if (_cursor.isNull(_cursorIndexOfNext)) {
          _tmpNext = null;
        } else {
          _tmpNext = _cursor.getString(_cursorIndexOfNext);
        }
        final String _tmpInputKey;
        if (_cursor.isNull(_cursorIndexOfInputKey)) {
          _tmpInputKey = null;
        } else {
          _tmpInputKey = _cursor.getString(_cursorIndexOfInputKey);
        }
        final MenuNodeDisplayRules _tmpDisplayRules;
        // Rules are rebuilt unless both columns are NULL. Charset 'ALPHA' with length 6 gives
        // rules (ALPHA, 6). A NULL charset with length 3 gives rules with a null charset and 3.
        // Two NULLs give no rules.
        if (! (_cursor.isNull(_cursorIndexOfCharset) && _cursor.isNull(_cursorIndexOfLength))) {
          final MenuDisplayRuleType _tmpCharset;
          // A NULL charset comes back from getString as null, which the converter maps to null. An
          // unknown name throws IllegalArgumentException and aborts the whole read.
          _tmpCharset = __MenuDisplayRuleType_stringToEnum(_cursor.getString(_cursorIndexOfCharset));
          final int _tmpLength;
          // When only length is NULL, getInt reads it as 0.
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
          _tmpDisplayRules = new MenuNodeDisplayRules(_tmpCharset,_tmpLength);
        }  else  {
          _tmpDisplayRules = null;
        }
        _item = new MenuNodeInput(_tmpType,_tmpKey,_tmpDisplayItem,_tmpDisplayItemTitle,_tmpNext,_tmpInputKey,_tmpDisplayRules);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds list nodes. Their items go through the converter and their next column is read by its
  // bare name.
  @Override
  public List<MenuNodeList> getAllMenuNodeLists() {
    final String _sql = "SELECT * FROM menu_node_list_room";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_list_type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_list_key");
      final int _cursorIndexOfDisplayItem = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_list_displayItem");
      // Read by the bare name next, the same name the list adapter writes.
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfMetaName = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_list_metaName");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_list_items");
      final int _cursorIndexOfItemsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_list_itemsRef");
      final int _cursorIndexOfDisplayItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_list_displayItemTitle");
      final List<MenuNodeList> _result = new ArrayList<MenuNodeList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuNodeList _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpDisplayItem;
        if (_cursor.isNull(_cursorIndexOfDisplayItem)) {
          _tmpDisplayItem = null;
        } else {
          _tmpDisplayItem = _cursor.getString(_cursorIndexOfDisplayItem);
        }
        final String _tmpNext;
        if (_cursor.isNull(_cursorIndexOfNext)) {
          _tmpNext = null;
        } else {
          _tmpNext = _cursor.getString(_cursorIndexOfNext);
        }
        final String _tmpMetaName;
        if (_cursor.isNull(_cursorIndexOfMetaName)) {
          _tmpMetaName = null;
        } else {
          _tmpMetaName = _cursor.getString(_cursorIndexOfMetaName);
        }
        final List<String> _tmpItems;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfItems);
        }
        // NULL items reach toStringList as null, the same way as group items.
        _tmpItems = __roomMenuNodeConverters.toStringList(_tmp_6);
        final String _tmpItemsRef;
        if (_cursor.isNull(_cursorIndexOfItemsRef)) {
          _tmpItemsRef = null;
        } else {
          _tmpItemsRef = _cursor.getString(_cursorIndexOfItemsRef);
        }
        final String _tmpDisplayItemTitle;
        if (_cursor.isNull(_cursorIndexOfDisplayItemTitle)) {
          _tmpDisplayItemTitle = null;
        } else {
          _tmpDisplayItemTitle = _cursor.getString(_cursorIndexOfDisplayItemTitle);
        }
        _item = new MenuNodeList(_tmpType,_tmpKey,_tmpDisplayItem,_tmpNext,_tmpMetaName,_tmpItems,_tmpItemsRef,_tmpDisplayItemTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds map nodes. The two flags are read back in three states and the map rows are restored
  // through the converter.
  @Override
  public List<MenuNodeMap> getAllMenuNodeMaps() {
    final String _sql = "SELECT * FROM menu_node_map_room";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_key");
      final int _cursorIndexOfDisplayItem = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_displayItem");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_next");
      final int _cursorIndexOfMenus = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_menus");
      final int _cursorIndexOfUnordered = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_unordered");
      final int _cursorIndexOfGroupAsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_groupAsKey");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_map_map");
      final List<MenuNodeMap> _result = new ArrayList<MenuNodeMap>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuNodeMap _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpDisplayItem;
        if (_cursor.isNull(_cursorIndexOfDisplayItem)) {
          _tmpDisplayItem = null;
        } else {
          _tmpDisplayItem = _cursor.getString(_cursorIndexOfDisplayItem);
        }
        final String _tmpNext;
        if (_cursor.isNull(_cursorIndexOfNext)) {
          _tmpNext = null;
        } else {
          _tmpNext = _cursor.getString(_cursorIndexOfNext);
        }
        final List<String> _tmpMenus;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMenus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMenus);
        }
        _tmpMenus = __roomMenuNodeConverters.toStringList(_tmp_5);
        final Boolean _tmpUnordered;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUnordered)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUnordered);
        }
        // unordered reads back as true, false or null, in the same way as collapsible.
        _tmpUnordered = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpGroupAsKey;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGroupAsKey)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfGroupAsKey);
        }
        // groupAsKey follows the same three-state reading.
        _tmpGroupAsKey = _tmp_7 == null ? null : _tmp_7 != 0;
        final List<List<String>> _tmpMap;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMap);
        }
        // The map column is parsed with toStringListList, the reader counterpart of the writer's
        // fromStringListList.
        _tmpMap = __roomMenuNodeConverters.toStringListList(_tmp_8);
        _item = new MenuNodeMap(_tmpType,_tmpKey,_tmpDisplayItem,_tmpNext,_tmpMenus,_tmpUnordered,_tmpGroupAsKey,_tmpMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds option nodes from four string columns, each of which may be NULL.
  @Override
  public List<MenuNodeOption> getAllMenuNodeOptions() {
    final String _sql = "SELECT * FROM menu_node_option_room";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_option_type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_option_key");
      final int _cursorIndexOfDisplayItem = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_option_displayItem");
      final int _cursorIndexOfMetaValue = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_option_metaValue");
      final List<MenuNodeOption> _result = new ArrayList<MenuNodeOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuNodeOption _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpDisplayItem;
        if (_cursor.isNull(_cursorIndexOfDisplayItem)) {
          _tmpDisplayItem = null;
        } else {
          _tmpDisplayItem = _cursor.getString(_cursorIndexOfDisplayItem);
        }
        final String _tmpMetaValue;
        if (_cursor.isNull(_cursorIndexOfMetaValue)) {
          _tmpMetaValue = null;
        } else {
          _tmpMetaValue = _cursor.getString(_cursorIndexOfMetaValue);
        }
        _item = new MenuNodeOption(_tmpType,_tmpKey,_tmpDisplayItem,_tmpMetaValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds product nodes with a nullable price and a three-state disabled flag.
  @Override
  public List<MenuNodeProduct> getAllMenuNodeProducts() {
    final String _sql = "SELECT * FROM menu_node_product_room";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_product_type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_product_key");
      final int _cursorIndexOfDisplayItem = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_product_displayItem");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_product_price");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_product_id");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_node_product_disabled");
      final List<MenuNodeProduct> _result = new ArrayList<MenuNodeProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuNodeProduct _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpDisplayItem;
        if (_cursor.isNull(_cursorIndexOfDisplayItem)) {
          _tmpDisplayItem = null;
        } else {
          _tmpDisplayItem = _cursor.getString(_cursorIndexOfDisplayItem);
        }
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // The price is read with getInt into a nullable Integer, so a NULL price stays null
          // instead of becoming 0.
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpDisabled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDisabled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfDisabled);
        }
        // A stored 0 means enabled and any non-zero value means disabled. NULL stays null.
        _tmpDisabled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item = new MenuNodeProduct(_tmpType,_tmpKey,_tmpDisplayItem,_tmpPrice,_tmpId,_tmpDisabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: this DAO needs no converter instances supplied from outside, because it builds its own
  // RoomMenuNodeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each MenuDisplayRuleType to its exact constant name, which is the text stored in charset.
  // null maps to null. A constant with no case here throws IllegalArgumentException when it is
  // written.
  private String __MenuDisplayRuleType_enumToString(final MenuDisplayRuleType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case ALPHA: return "ALPHA";
      case ALPHANUMERIC: return "ALPHANUMERIC";
      case NUMERIC: return "NUMERIC";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The reverse lookup accepts only the exact, case-sensitive names. For example, 'numeric' in
  // lower case throws, and that makes the whole getAllMenuNodeInputs call fail.
  private MenuDisplayRuleType __MenuDisplayRuleType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "ALPHA": return MenuDisplayRuleType.ALPHA;
      case "ALPHANUMERIC": return MenuDisplayRuleType.ALPHANUMERIC;
      case "NUMERIC": return MenuDisplayRuleType.NUMERIC;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
