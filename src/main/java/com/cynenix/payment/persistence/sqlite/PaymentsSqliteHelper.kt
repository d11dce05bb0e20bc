package com.cynenix.payment.persistence.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the payments database, creating it with the current schema of PaymentsSqliteContract or
 * upgrading it step by step.
 */
class PaymentsSqliteHelper(context: Context) :
    SQLiteOpenHelper(context, PaymentsSqliteContract.DB_NAME, null, PaymentsSqliteContract.DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        PaymentsSqliteContract.createTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        PaymentsSqliteContract.updateTables(db, oldVersion, newVersion)
    }
}
