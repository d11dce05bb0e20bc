package com.cynenix.payment.persistence.sqlite

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.provider.BaseColumns

/**
 * Defines the database schema for the payments database.
 */
class PaymentsSqliteContract {

    /**
     * Define a [PaymentMethodEntry] to represent a row in the payment method table.
     */
    internal class PaymentMethodEntry : BaseColumns {
        companion object {
            const val TABLE_NAME = "payment_methods"
            const val COLUMN_NAME_PAYMENT_METHOD_ID = "payment_method_id"
            const val COLUMN_NAME_NICKNAME = "nickname"
            const val COLUMN_NAME_PROCESSOR = "processor"
            const val COLUMN_NAME_ACCOUNT_NUMBER = "account_number"
            const val COLUMN_NAME_EXPIRATION_MONTH = "expiration_month"
            const val COLUMN_NAME_EXPIRATION_YEAR = "expiration_year"
            const val COLUMN_NAME_CARD_TYPE = "card_type"
            const val COLUMN_ACCOUNT_NAME = "account_name"
            const val COLUMN_AMOUNT_AVAILABLE = "amount_available"
            const val COLUMN_AMOUNT_AVAILABLE_TYPE = "amount_available_type"
            const val COLUMN_BARCCODE = "barcode"

            /**
             * This is the latest schema. Fresh installs get it through createTables and never run
             * the upgrades, so it must match what updateTables produces from older versions;
             * barcode here is the column added from version 4 to 5. payment_method_id is UNIQUE: a
             * second row with the same id is rejected, while SQLite allows any number of rows
             * holding NULL there.
             */
            const val SQL_CREATE_TABLE = """
        CREATE TABLE ${TABLE_NAME} (
          ${BaseColumns._ID} INTEGER PRIMARY KEY,
          $COLUMN_NAME_PAYMENT_METHOD_ID TEXT UNIQUE,
          $COLUMN_NAME_NICKNAME TEXT,
          $COLUMN_NAME_PROCESSOR TEXT NOT NULL,
          $COLUMN_NAME_ACCOUNT_NUMBER TEXT,
          $COLUMN_NAME_EXPIRATION_MONTH INTEGER,
          $COLUMN_NAME_EXPIRATION_YEAR INTEGER,
          $COLUMN_NAME_CARD_TYPE TEXT,
          $COLUMN_ACCOUNT_NAME TEXT,
          $COLUMN_AMOUNT_AVAILABLE INTEGER,
          $COLUMN_AMOUNT_AVAILABLE_TYPE TEXT,
          $COLUMN_BARCCODE TEXT)"""

            /**
             * IF EXISTS lets dropTables run even where this table was never created.
             */
            const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
        }
    }

    /**
     * Define an order line item entry to represent a row in the order line item table.
     */
    internal class OrderLineItemEntry : BaseColumns {
        companion object {
            const val TABLE_NAME = "order_line_item"
            const val COLUMN_NAME_ORDER_LINE_ITEM_ID = "order_line_item_id"
            const val COLUMN_NAME_PRODUCT_ID = "product_id"
            const val COLUMN_NAME_ORDER_DATE_TIME = "order_date_time"
            const val COLUMN_NAME_QUANTITY = "quantity"
            const val COLUMN_NAME_AMOUNT = "amount"
            const val COLUMN_NAME_HIDE_AMOUNT = "hide_amount"
            const val COLUMN_NAME_PURCHASABLE = "purchasable"
            const val COLUMN_NAME_CURRENT_PRICE = "current_price"

            const val SQL_CREATE_TABLE = """
        CREATE TABLE ${OrderLineItemEntry.TABLE_NAME} (
          ${BaseColumns._ID} INTEGER PRIMARY KEY,
          $COLUMN_NAME_ORDER_LINE_ITEM_ID TEXT NOT NULL,
          $COLUMN_NAME_PRODUCT_ID TEXT NOT NULL,
          $COLUMN_NAME_ORDER_DATE_TIME TEXT NOT NULL,
          $COLUMN_NAME_QUANTITY INTEGER NOT NULL,
          $COLUMN_NAME_AMOUNT INTEGER NOT NULL,
          $COLUMN_NAME_HIDE_AMOUNT INTEGER NOT NULL,
          $COLUMN_NAME_PURCHASABLE INTEGER NOT NULL,
          $COLUMN_NAME_CURRENT_PRICE INTEGER NOT NULL)"""

            const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"

            /** Provide the required columns added for the Buy Again control. */
            internal fun addColumnsForBuyAgainControl(db: SQLiteDatabase) {
                // SQLite adds a NOT NULL column only if it has a non-null default. Existing rows
                // get hide_amount 0, purchasable 1 and current_price 0 until the update below
                // runs.
                db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COLUMN_NAME_HIDE_AMOUNT INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COLUMN_NAME_PURCHASABLE INTEGER NOT NULL DEFAULT 1")
                // The update below recomputes current_price as amount / quantity using integer
                // division, which truncates. For example, amount 1000 with quantity 3 gives 333.
                db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COLUMN_NAME_CURRENT_PRICE INTEGER NOT NULL DEFAULT 0")
                //Set the current price
                db.execSQL("UPDATE $TABLE_NAME SET $COLUMN_NAME_CURRENT_PRICE = $COLUMN_NAME_AMOUNT / $COLUMN_NAME_QUANTITY")
            }
        }
    }

    /**
     * Define an order line item property entry to represent a row in the order line item property table.
     */
    internal class OrderLineItemPropertyEntry : BaseColumns {
        companion object {
            const val TABLE_NAME = "order_line_item_property"
            const val COLUMN_NAME_ORDER_LINE_ITEM_ID = "order_line_item_id"
            const val COLUMN_NAME_KEY = "property_key"
            const val COLUMN_NAME_VALUE = "property_value"

            const val SQL_CREATE_TABLE = """
        CREATE TABLE ${OrderLineItemPropertyEntry.TABLE_NAME} (
          ${BaseColumns._ID} INTEGER PRIMARY KEY,
          $COLUMN_NAME_ORDER_LINE_ITEM_ID TEXT NOT NULL,
          $COLUMN_NAME_KEY TEXT NOT NULL,
          $COLUMN_NAME_VALUE TEXT)"""

            const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"

            /** Alter the order line item property table so that the value column is nullable. */
            internal fun makeColumnNameValueNullable(db: SQLiteDatabase) {
                // The steps run in the order rename, create, copy, drop. The old table must move
                // aside before the new one can take the name, and it is dropped only after its
                // rows, including _ID values, have been copied.
                val sqlOldTableRename = "ALTER TABLE $TABLE_NAME RENAME TO ${TABLE_NAME}_v1"

                val columnList = "${BaseColumns._ID},\n          " +
                        "$COLUMN_NAME_ORDER_LINE_ITEM_ID,\n          " +
                        "$COLUMN_NAME_KEY,\n          " +
                        COLUMN_NAME_VALUE

                // Columns are named on both sides, so the copy does not depend on the two tables
                // declaring them in the same order.
                val sqlColumnCopy = "INSERT INTO $TABLE_NAME ( $columnList ) SELECT $columnList FROM ${TABLE_NAME}_v1"

                val sqlOldTableDrop = "DROP TABLE IF EXISTS ${TABLE_NAME}_v1"

                // This schema is written out here rather than taken from SQL_CREATE_TABLE, so
                // later edits to that constant do not change what the version 1 to 2 step builds.
                val sqlNewTableCreate = """
          CREATE TABLE $TABLE_NAME (
            ${BaseColumns._ID} INTEGER PRIMARY KEY,
            $COLUMN_NAME_ORDER_LINE_ITEM_ID TEXT NOT NULL,
            $COLUMN_NAME_KEY TEXT NOT NULL,
            $COLUMN_NAME_VALUE TEXT)"""

                db.execSQL("BEGIN TRANSACTION")
                db.execSQL(sqlOldTableRename)
                db.execSQL(sqlNewTableCreate)
                db.execSQL(sqlColumnCopy)
                db.execSQL(sqlOldTableDrop)
                db.execSQL("COMMIT")
            }
        }
    }

    /**
     * Define an order line item metadata entry to represent a row in the order line item metadata table.
     */
    internal class OrderLineItemMetadataEntry : BaseColumns {
        companion object {
            const val TABLE_NAME = "order_line_item_metadata"
            const val COLUMN_NAME_ORDER_LINE_ITEM_ID = "order_line_item_id"
            const val COLUMN_NAME_KEY = "metadata_key"
            const val COLUMN_NAME_VALUE = "metadata_value"

            const val SQL_CREATE_TABLE = """
        CREATE TABLE ${OrderLineItemMetadataEntry.TABLE_NAME} (
          ${BaseColumns._ID} INTEGER PRIMARY KEY,
          $COLUMN_NAME_ORDER_LINE_ITEM_ID TEXT NOT NULL,
          $COLUMN_NAME_KEY TEXT NOT NULL,
          $COLUMN_NAME_VALUE TEXT NOT NULL)"""

            const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
        }
    }

    /**
     * Define an order history context entry to represent a row in the order history context table.
     */
    internal class OrderHistoryContextEntry : BaseColumns {
        companion object {
            const val TABLE_NAME = "order_history_context"
            const val COLUMN_NAME_HASH = "hash"

            const val SQL_CREATE_TABLE = """
        CREATE TABLE ${OrderHistoryContextEntry.TABLE_NAME} (
          ${BaseColumns._ID} INTEGER PRIMARY KEY,
          $COLUMN_NAME_HASH TEXT NOT NULL)"""

            const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
        }
    }

    companion object {
        const val DB_NAME = "payments.db"
        /**
         * Raising this needs a matching step at the end of updateTables and the same change in the
         * affected SQL_CREATE_TABLE.
         */
        const val DB_VERSION = 5

        /**
         * All SQL CREATE TABLE statements to create tables for SQLite storage.
         */
        fun createTables(db: SQLiteDatabase) {
            // This builds the current tables directly, and no upgrade step runs afterwards.
            db.execSQL(PaymentMethodEntry.SQL_CREATE_TABLE)
            db.execSQL(OrderLineItemEntry.SQL_CREATE_TABLE)
            db.execSQL(OrderHistoryContextEntry.SQL_CREATE_TABLE)
            db.execSQL(OrderLineItemPropertyEntry.SQL_CREATE_TABLE)
            db.execSQL(OrderLineItemMetadataEntry.SQL_CREATE_TABLE)
        }

        /**
         * All SQL DROP TABLE statements to drop tables for SQLite storage.
         */
        fun dropTables(db: SQLiteDatabase) {
            db.execSQL(PaymentMethodEntry.SQL_DROP_TABLE)
            db.execSQL(OrderLineItemEntry.SQL_DROP_TABLE)
            db.execSQL(OrderHistoryContextEntry.SQL_DROP_TABLE)
            db.execSQL(OrderLineItemPropertyEntry.SQL_DROP_TABLE)
            db.execSQL(OrderLineItemMetadataEntry.SQL_DROP_TABLE)

            // This sets the stored user_version back to 0, which SQLiteOpenHelper treats as a
            // database that has not yet been created.
            db.version = 0
        }

        /** Update table structure when version is bumped. */
        fun updateTables(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // A downgrade is refused with an exception before any table is changed.
            if (oldVersion > newVersion) {
                throw SQLiteException(
                        "Attempted downgrade! Installed app has been upgraded to version:\n          $oldVersion, " +
                                "app code is on version: $newVersion Please clear data and restart.")
            }

            /*
              >> Do NOT return early from this sequence of checks. That would break _cumulative_ updates for users who
                 were off the app for long periods.
                 Database versions are always linear.
                 This method and the update methods it calls should be maintained.
             */
            if (oldVersion < 2) {
                // For example, oldVersion 2 skips this step and runs 2→3, 3→4 and 4→5 in that
                // order. Each step relies on the table shape the previous one left.
                upgradeVersion1ToVersion2(db)
            }

            if (oldVersion < 3) {
                upgradeVersion2ToVersion3(db)
            }

            if (oldVersion < 4) {
                upgradeVersion3ToVersion4(db)
            }

            if (oldVersion < 5) {
                upgradeVersion4ToVersion5(db)
            }
        }

        /** Provide the upgrade script for version 1 --> 2 */
        private fun upgradeVersion1ToVersion2(db: SQLiteDatabase) {
            OrderLineItemPropertyEntry.makeColumnNameValueNullable(db)
        }

        /** Provide the upgrade script for version 2 --> 3 */
        private fun upgradeVersion2ToVersion3(db: SQLiteDatabase) {
            OrderLineItemEntry.addColumnsForBuyAgainControl(db)
        }

        /** Provide the upgrade script for version 3 --> 4 */
        private fun upgradeVersion3ToVersion4(db: SQLiteDatabase) {
            // Column that held the order date as a unix timestamp before version 4
            val legacyOrderDateColumn = "order_date"

            //Create a table that will back up the OrderLineItem table
            val backupTableName = OrderLineItemEntry.TABLE_NAME + "_backup"
            val columnDefs = "${BaseColumns._ID} INTEGER PRIMARY KEY,\n          " +
                    "${PaymentsSqliteContract.OrderLineItemEntry.COLUMN_NAME_ORDER_LINE_ITEM_ID} TEXT NOT NULL,\n          " +
                    "${PaymentsSqliteContract.OrderLineItemEntry.COLUMN_NAME_PRODUCT_ID} TEXT NOT NULL,\n          " +
                    "$legacyOrderDateColumn INTEGER NOT NULL,\n          " +
                    "${PaymentsSqliteContract.OrderLineItemEntry.COLUMN_NAME_QUANTITY} INTEGER NOT NULL,\n          " +
                    "${PaymentsSqliteContract.OrderLineItemEntry.COLUMN_NAME_AMOUNT} INTEGER NOT NULL,\n          " +
                    "${PaymentsSqliteContract.OrderLineItemEntry.COLUMN_NAME_HIDE_AMOUNT} INTEGER NOT NULL,\n          " +
                    "${PaymentsSqliteContract.OrderLineItemEntry.COLUMN_NAME_PURCHASABLE} INTEGER NOT NULL,\n          " +
                    "${PaymentsSqliteContract.OrderLineItemEntry.COLUMN_NAME_CURRENT_PRICE} INTEGER NOT NULL"

            val createTableStatement = "\n        CREATE TABLE $backupTableName (\n          " + columnDefs + ")"
            db.execSQL(createTableStatement)

            val columnList = BaseColumns._ID + ",\n          " +
                    OrderLineItemEntry.COLUMN_NAME_ORDER_LINE_ITEM_ID + ",\n          " +
                    OrderLineItemEntry.COLUMN_NAME_PRODUCT_ID + " ,\n          " +
                    legacyOrderDateColumn + ",\n          " +
                    OrderLineItemEntry.COLUMN_NAME_QUANTITY + ",\n          " +
                    OrderLineItemEntry.COLUMN_NAME_AMOUNT + ",\n          " +
                    OrderLineItemEntry.COLUMN_NAME_HIDE_AMOUNT + ",\n          " +
                    OrderLineItemEntry.COLUMN_NAME_PURCHASABLE + ",\n          " +
                    OrderLineItemEntry.COLUMN_NAME_CURRENT_PRICE

            // The backup's columns are also filled by position, so columnDefs and columnList must
            // name the same nine columns in the same order.
            val tableCopyStatement = "INSERT INTO $backupTableName SELECT\n          " +
                    columnList +
                    "\n          FROM ${OrderLineItemEntry.TABLE_NAME}"
            db.execSQL(tableCopyStatement)

            //Delete the original table
            val deleteOriginalTableStatement = "DROP TABLE IF EXISTS ${PaymentsSqliteContract.OrderLineItemEntry.TABLE_NAME}"
            db.execSQL(deleteOriginalTableStatement)

            //Create a new OrderLineItem table with a TEXT order date time column
            db.execSQL(PaymentsSqliteContract.OrderLineItemEntry.SQL_CREATE_TABLE)

            //Copy data out of the backup table into the new table, converting the order date to an ISO-8601 string
            val columnListWithTimestampConversion = columnList.replace(legacyOrderDateColumn,
                    "strftime('%Y-%m-%dT%H:%M:%SZ', " + legacyOrderDateColumn + ", 'unixepoch')")

            // strftime reads order_date as seconds since the Unix epoch and writes UTC text in the
            // form YYYY-MM-DDTHH:MM:SSZ. replace() touches only that column, since no other name
            // in columnList contains order_date.
            val copySql = "INSERT INTO " + OrderLineItemEntry.TABLE_NAME + " SELECT\n          " +
                    columnListWithTimestampConversion +
                    "\n          FROM $backupTableName"

            // No target column list is given, so rows are copied by position. The current
            // OrderLineItemEntry.SQL_CREATE_TABLE must keep these nine columns in this order, with
            // order_date_time where order_date was. Changing that constant's columns breaks
            // upgrades from version 3 and below.
            db.execSQL(copySql)

            db.execSQL("DROP TABLE $backupTableName")
        }

        /** Provide the upgrade script for version 4 --> 5 */
        private fun upgradeVersion4ToVersion5(db: SQLiteDatabase) {
            // The column is nullable and has no default, so existing payment methods get a NULL
            // barcode.
            db.execSQL("ALTER TABLE ${PaymentsSqliteContract.PaymentMethodEntry.TABLE_NAME} " +
                    "ADD COLUMN ${PaymentsSqliteContract.PaymentMethodEntry.COLUMN_BARCCODE} TEXT")
        }
    }
}
