/*
 * Builds and checks the SQLite schema for six menu-node tables and hands out the one DAO bound to
 * it. Room calls createOpenHelper when the database is first needed. Its RoomOpenHelper delegate
 * creates the tables on a fresh file, drops them on destructive migration, and compares each
 * table's real columns with the expected ones. onOpen stores the opened database in mDatabase and
 * starts the invalidation tracker built by createInvalidationTracker, which watches the same six
 * tables. clearAllTables empties them in one transaction, and menuNodeDao lazily creates a single
 * DAO that shares this database instance.
 */
package com.cynenix.ticketing.persistence.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomMenuNodeDatabase_Impl extends RoomMenuNodeDatabase {
  // Lazily built DAO. It is volatile so that a thread reading a non-null value outside the lock in
  // menuNodeDao sees a fully constructed object.
  private volatile RoomBackedMenuNodeDao _roomBackedMenuNodeDao;

  // Delegate version 1 is the schema version, which RoomOpenHelper compares with the file's stored
  // version to choose between create, migrate or plain open. The two trailing strings are the
  // expected identity hash and a second accepted legacy hash, both checked against
  // room_master_table on open; a mismatch with no migration path makes the open fail.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a brand-new file. Each table keys on its own *_key text column and keeps
        // its *_type column NOT NULL, while every other column is nullable. Flags and numbers such
        // as collapsible are INTEGER, and list-like values such as items sit in TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_node_group_room` (`menu_node_group_type` TEXT NOT NULL, `menu_node_group_key` TEXT NOT NULL, `menu_node_group_displayItem` TEXT, `menu_node_group_collapsible` INTEGER, `menu_node_group_items` TEXT, PRIMARY KEY(`menu_node_group_key`))");
        // Here charset and length carry no table prefix, and next does the same in the list table.
        // The validation maps below use these bare names too, so renaming a column on only one
        // side breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_node_input_room` (`menu_node_input_type` TEXT NOT NULL, `menu_node_input_key` TEXT NOT NULL, `menu_node_input_displayItem` TEXT, `menu_node_input_displayItemTitle` TEXT, `menu_node_input_next` TEXT, `menu_node_input_inputkey` TEXT, `charset` TEXT, `length` INTEGER, PRIMARY KEY(`menu_node_input_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_node_list_room` (`menu_node_list_type` TEXT NOT NULL, `menu_node_list_key` TEXT NOT NULL, `menu_node_list_displayItem` TEXT, `next` TEXT, `menu_node_list_metaName` TEXT, `menu_node_list_items` TEXT, `menu_node_list_itemsRef` TEXT, `menu_node_list_displayItemTitle` TEXT, PRIMARY KEY(`menu_node_list_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_node_map_room` (`menu_node_map_type` TEXT NOT NULL, `menu_node_map_key` TEXT NOT NULL, `menu_node_map_displayItem` TEXT, `menu_node_map_next` TEXT, `menu_node_map_menus` TEXT, `menu_node_map_unordered` INTEGER, `menu_node_map_groupAsKey` INTEGER, `menu_node_map_map` TEXT, PRIMARY KEY(`menu_node_map_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_node_option_room` (`menu_node_option_type` TEXT NOT NULL, `menu_node_option_key` TEXT NOT NULL, `menu_node_option_displayItem` TEXT, `menu_node_option_metaValue` TEXT, PRIMARY KEY(`menu_node_option_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_node_product_room` (`menu_node_product_type` TEXT NOT NULL, `menu_node_product_key` TEXT NOT NULL, `menu_node_product_displayItem` TEXT, `menu_node_product_price` INTEGER, `menu_node_product_id` TEXT, `menu_node_product_disabled` INTEGER, PRIMARY KEY(`menu_node_product_key`))");
        // The master table holds the identity hash that RoomOpenHelper reads back on later opens.
        // INSERT OR REPLACE on a fixed id keeps it to a single row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12a4eef5a22949712baea344510845e5')");
      }

      // Used when no migration path exists and destructive fallback is allowed. The tables are
      // dropped before callbacks fire, and RoomOpenHelper then calls createAllTables to rebuild an
      // empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `menu_node_group_room`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_node_input_room`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_node_list_room`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_node_map_room`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_node_option_room`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_node_product_room`");
        // mCallbacks holds the builder's callbacks and is null when none were added. The loop
        // reads its size once and calls each callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to the registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, which prepares change
        // tracking on this connection. Callbacks run last, so they already see a fully ready
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes full-text-search sync triggers so that
      // migrations can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called by RoomOpenHelper, for example after migrations run. Tables are checked one by one,
      // and the first mismatch returns a failing result. The open then fails instead of letting
      // queries run against a wrong schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 5 matches the column count. Column arguments are name, SQL type,
        // not-null flag, primary-key position (1 for the key, 0 elsewhere), default value (none)
        // and origin.
        final HashMap<String, TableInfo.Column> _columnsMenuNodeGroupRoom = new HashMap<String, TableInfo.Column>(5);
        _columnsMenuNodeGroupRoom.put("menu_node_group_type", new TableInfo.Column("menu_node_group_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeGroupRoom.put("menu_node_group_key", new TableInfo.Column("menu_node_group_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeGroupRoom.put("menu_node_group_displayItem", new TableInfo.Column("menu_node_group_displayItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeGroupRoom.put("menu_node_group_collapsible", new TableInfo.Column("menu_node_group_collapsible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeGroupRoom.put("menu_node_group_items", new TableInfo.Column("menu_node_group_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so empty sets are expected. An index added on
        // disk by other means would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuNodeGroupRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuNodeGroupRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuNodeGroupRoom = new TableInfo("menu_node_group_room", _columnsMenuNodeGroupRoom, _foreignKeysMenuNodeGroupRoom, _indicesMenuNodeGroupRoom);
        final TableInfo _existingMenuNodeGroupRoom = TableInfo.read(_db, "menu_node_group_room");
        if (! _infoMenuNodeGroupRoom.equals(_existingMenuNodeGroupRoom)) {
          // The message names the table and the model class it maps to, then prints both layouts
          // so they can be compared by eye.
          return new RoomOpenHelper.ValidationResult(false, "menu_node_group_room(com.cynenix.ticketing.model.MenuNodeGroup).\n"
                  + " Expected:\n" + _infoMenuNodeGroupRoom + "\n"
                  + " Found:\n" + _existingMenuNodeGroupRoom);
        }
        // Same check for the input table. Its eight columns include the unprefixed charset and
        // length.
        final HashMap<String, TableInfo.Column> _columnsMenuNodeInputRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsMenuNodeInputRoom.put("menu_node_input_type", new TableInfo.Column("menu_node_input_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeInputRoom.put("menu_node_input_key", new TableInfo.Column("menu_node_input_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeInputRoom.put("menu_node_input_displayItem", new TableInfo.Column("menu_node_input_displayItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeInputRoom.put("menu_node_input_displayItemTitle", new TableInfo.Column("menu_node_input_displayItemTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeInputRoom.put("menu_node_input_next", new TableInfo.Column("menu_node_input_next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeInputRoom.put("menu_node_input_inputkey", new TableInfo.Column("menu_node_input_inputkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeInputRoom.put("charset", new TableInfo.Column("charset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeInputRoom.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuNodeInputRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuNodeInputRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuNodeInputRoom = new TableInfo("menu_node_input_room", _columnsMenuNodeInputRoom, _foreignKeysMenuNodeInputRoom, _indicesMenuNodeInputRoom);
        final TableInfo _existingMenuNodeInputRoom = TableInfo.read(_db, "menu_node_input_room");
        if (! _infoMenuNodeInputRoom.equals(_existingMenuNodeInputRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_node_input_room(com.cynenix.ticketing.model.MenuNodeInput).\n"
                  + " Expected:\n" + _infoMenuNodeInputRoom + "\n"
                  + " Found:\n" + _existingMenuNodeInputRoom);
        }
        // List table. Here next is unprefixed, while the input and map tables use prefixed next
        // columns.
        final HashMap<String, TableInfo.Column> _columnsMenuNodeListRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsMenuNodeListRoom.put("menu_node_list_type", new TableInfo.Column("menu_node_list_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeListRoom.put("menu_node_list_key", new TableInfo.Column("menu_node_list_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeListRoom.put("menu_node_list_displayItem", new TableInfo.Column("menu_node_list_displayItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeListRoom.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeListRoom.put("menu_node_list_metaName", new TableInfo.Column("menu_node_list_metaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeListRoom.put("menu_node_list_items", new TableInfo.Column("menu_node_list_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeListRoom.put("menu_node_list_itemsRef", new TableInfo.Column("menu_node_list_itemsRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeListRoom.put("menu_node_list_displayItemTitle", new TableInfo.Column("menu_node_list_displayItemTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuNodeListRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuNodeListRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuNodeListRoom = new TableInfo("menu_node_list_room", _columnsMenuNodeListRoom, _foreignKeysMenuNodeListRoom, _indicesMenuNodeListRoom);
        final TableInfo _existingMenuNodeListRoom = TableInfo.read(_db, "menu_node_list_room");
        if (! _infoMenuNodeListRoom.equals(_existingMenuNodeListRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_node_list_room(com.cynenix.ticketing.model.MenuNodeList).\n"
                  + " Expected:\n" + _infoMenuNodeListRoom + "\n"
                  + " Found:\n" + _existingMenuNodeListRoom);
        }
        // Map table, with eight columns. unordered and groupAsKey are INTEGER, matching the CREATE
        // statement above.
        final HashMap<String, TableInfo.Column> _columnsMenuNodeMapRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsMenuNodeMapRoom.put("menu_node_map_type", new TableInfo.Column("menu_node_map_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeMapRoom.put("menu_node_map_key", new TableInfo.Column("menu_node_map_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeMapRoom.put("menu_node_map_displayItem", new TableInfo.Column("menu_node_map_displayItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeMapRoom.put("menu_node_map_next", new TableInfo.Column("menu_node_map_next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeMapRoom.put("menu_node_map_menus", new TableInfo.Column("menu_node_map_menus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeMapRoom.put("menu_node_map_unordered", new TableInfo.Column("menu_node_map_unordered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeMapRoom.put("menu_node_map_groupAsKey", new TableInfo.Column("menu_node_map_groupAsKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeMapRoom.put("menu_node_map_map", new TableInfo.Column("menu_node_map_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuNodeMapRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuNodeMapRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuNodeMapRoom = new TableInfo("menu_node_map_room", _columnsMenuNodeMapRoom, _foreignKeysMenuNodeMapRoom, _indicesMenuNodeMapRoom);
        final TableInfo _existingMenuNodeMapRoom = TableInfo.read(_db, "menu_node_map_room");
        if (! _infoMenuNodeMapRoom.equals(_existingMenuNodeMapRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_node_map_room(com.cynenix.ticketing.model.MenuNodeMap).\n"
                  + " Expected:\n" + _infoMenuNodeMapRoom + "\n"
                  + " Found:\n" + _existingMenuNodeMapRoom);
        }
        // Option table, the smallest, with four columns.
        final HashMap<String, TableInfo.Column> _columnsMenuNodeOptionRoom = new HashMap<String, TableInfo.Column>(4);
        _columnsMenuNodeOptionRoom.put("menu_node_option_type", new TableInfo.Column("menu_node_option_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeOptionRoom.put("menu_node_option_key", new TableInfo.Column("menu_node_option_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeOptionRoom.put("menu_node_option_displayItem", new TableInfo.Column("menu_node_option_displayItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeOptionRoom.put("menu_node_option_metaValue", new TableInfo.Column("menu_node_option_metaValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuNodeOptionRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuNodeOptionRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuNodeOptionRoom = new TableInfo("menu_node_option_room", _columnsMenuNodeOptionRoom, _foreignKeysMenuNodeOptionRoom, _indicesMenuNodeOptionRoom);
        final TableInfo _existingMenuNodeOptionRoom = TableInfo.read(_db, "menu_node_option_room");
        if (! _infoMenuNodeOptionRoom.equals(_existingMenuNodeOptionRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_node_option_room(com.cynenix.ticketing.model.MenuNodeOption).\n"
                  + " Expected:\n" + _infoMenuNodeOptionRoom + "\n"
                  + " Found:\n" + _existingMenuNodeOptionRoom);
        }
        // Product table. price and disabled are INTEGER, and id is a separate nullable TEXT
        // column, distinct from the key column that forms the primary key.
        final HashMap<String, TableInfo.Column> _columnsMenuNodeProductRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsMenuNodeProductRoom.put("menu_node_product_type", new TableInfo.Column("menu_node_product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeProductRoom.put("menu_node_product_key", new TableInfo.Column("menu_node_product_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeProductRoom.put("menu_node_product_displayItem", new TableInfo.Column("menu_node_product_displayItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeProductRoom.put("menu_node_product_price", new TableInfo.Column("menu_node_product_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeProductRoom.put("menu_node_product_id", new TableInfo.Column("menu_node_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuNodeProductRoom.put("menu_node_product_disabled", new TableInfo.Column("menu_node_product_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuNodeProductRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuNodeProductRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuNodeProductRoom = new TableInfo("menu_node_product_room", _columnsMenuNodeProductRoom, _foreignKeysMenuNodeProductRoom, _indicesMenuNodeProductRoom);
        final TableInfo _existingMenuNodeProductRoom = TableInfo.read(_db, "menu_node_product_room");
        if (! _infoMenuNodeProductRoom.equals(_existingMenuNodeProductRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_node_product_room(com.cynenix.ticketing.model.MenuNodeProduct).\n"
                  + " Expected:\n" + _infoMenuNodeProductRoom + "\n"
                  + " Found:\n" + _existingMenuNodeProductRoom);
        }
        // Reached only when all six tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12a4eef5a22949712baea344510845e5", "6371fa4f986cc196af276fe6684126f1");
    // Reuses the builder's context and file name. A null name is passed through, and the support
    // library treats that as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder makes the concrete helper. The callback above hooks schema
    // creation, migration and validation into its open sequence.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and the tracker watches
    // exactly the six entity tables listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "menu_node_group_room","menu_node_input_room","menu_node_list_room","menu_node_map_room","menu_node_option_room","menu_node_product_room");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so readers never see a partly cleared menu. If any
      // DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls every table
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `menu_node_group_room`");
      _db.execSQL("DELETE FROM `menu_node_input_room`");
      _db.execSQL("DELETE FROM `menu_node_list_room`");
      _db.execSQL("DELETE FROM `menu_node_map_room`");
      _db.execSQL("DELETE FROM `menu_node_option_room`");
      _db.execSQL("DELETE FROM `menu_node_product_room`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed delete still releases the transaction.
      super.endTransaction();
      // Checkpointing the write-ahead log first lets VACUUM shrink the main file. The cursor is
      // closed at once because its rows are never read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call was nested in an outer transaction
      // that is still open, the file is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs. Room checks these against the converters
    // supplied on the builder when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomBackedMenuNodeDao.class, RoomBackedMenuNodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RoomBackedMenuNodeDao menuNodeDao() {
    // Double-checked locking. The unsynchronized read serves the common case, and the second null
    // check under the lock stops two threads from each building a DAO, so every caller gets the
    // same instance.
    if (_roomBackedMenuNodeDao != null) {
      return _roomBackedMenuNodeDao;
    } else {
      synchronized(this) {
        if(_roomBackedMenuNodeDao == null) {
          _roomBackedMenuNodeDao = new RoomBackedMenuNodeDao_Impl(this);
        }
        return _roomBackedMenuNodeDao;
      }
    }
  }
}
