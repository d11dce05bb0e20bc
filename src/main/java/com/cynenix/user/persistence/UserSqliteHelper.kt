package com.cynenix.user.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the user database, creating it with the current schema of UserSqliteContract or upgrading
 * it to that schema.
 */
class UserSqliteHelper(context: Context) :
    SQLiteOpenHelper(context, UserSqliteContract.DB_NAME, null, UserSqliteContract.DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        UserSqliteContract.createTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        UserSqliteContract.updateTables(db, oldVersion, newVersion)
    }
}
