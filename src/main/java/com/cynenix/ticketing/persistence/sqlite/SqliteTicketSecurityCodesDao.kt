/*
 * Persists security codes in the security_codes table with create, read, upsert and delete
 * operations. get returns the codes ordered by expiration. save inserts a code or updates it
 * depending on whether its id already exists, and purge deletes codes by id. Both writes run in a
 * single transaction that rolls back if any statement throws.
 */
package com.cynenix.ticketing.persistence.sqlite

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.cynenix.ticketing.model.SecurityCode
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao
import javax.inject.Inject

internal class SqliteTicketSecurityCodesDao @Inject constructor(
    private val db: SQLiteDatabase,
) : TicketSecurityCodesDao {

    /**
     * The order-by column has no direction, so it sorts ascending and the code that expires
     * soonest comes first. The !! operators throw if any of the three columns is NULL.
     */
    override fun get(): List<SecurityCode> {
        val cursor = db.query(
            TABLE_SECURITY_CODES,
            null,
            null,
            null,
            null,
            null,
            "security_codes.security_codes_expiration",
        )

        val securityCodes = mutableListOf<SecurityCode>()
        cursor.use { c ->

            if (c.moveToFirst()) {
                val row = ContentValues()

                while (!c.isAfterLast) {
                    row.clear()
                    DatabaseUtils.cursorRowToContentValues(c, row)

                    val id = row.getAsString("security_codes_id")!!
                    val code = row.getAsString("security_codes_code")!!
                    val expiration = row.getAsLong("security_codes_expiration")!!

                    securityCodes += SecurityCode(
                        id = id,
                        code = code,
                        expirationTime = expiration,
                    )

                    c.moveToNext()
                }
            }
        }

        return securityCodes.toList()
    }

    /**
     * Deletes each code by id inside one transaction. Ids that are not in the table delete
     * nothing.
     */
    override fun purge(codes: List<SecurityCode>) {
        try {
            db.beginTransaction()
            codes.forEach { code ->
                db.delete(
                    TABLE_SECURITY_CODES,
                    "security_codes_id" + " = ?",
                    arrayOf(code.id),
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Acts as an upsert keyed by security_codes_id. For example, saving a code whose id is already
     * stored overwrites its code and expiration instead of adding a second row.
     */
    override fun save(codes: List<SecurityCode>) {
        try {
            db.beginTransaction()

            codes.forEach { code ->
                if (doesEntryExist(code)) {
                    db.update(
                        TABLE_SECURITY_CODES,
                        securityCodeToContentValues(code),
                        TABLE_SECURITY_CODES +
                            "." + "security_codes_id" +
                            " = ?",
                        arrayOf(code.id),
                    )
                } else {
                    db.insertOrThrow(
                        TABLE_SECURITY_CODES,
                        null,
                        securityCodeToContentValues(code),
                    )
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Runs one query per code and only counts the matching rows by id. The cursor is closed before
     * returning.
     */
    private fun doesEntryExist(code: SecurityCode): Boolean {
        val cursor = db.query(
            TABLE_SECURITY_CODES,
            null,
            TABLE_SECURITY_CODES + "." + "security_codes_id" +
                "  = ?",
            arrayOf(code.id),
            null,
            null,
            null,
        )

        val exists = cursor.count > 0
        cursor.close()
        return exists
    }

    /**
     * Column names must match the ones get reads back: id, code and the expiration time stored as
     * a long.
     */
    private fun securityCodeToContentValues(securityCode: SecurityCode): ContentValues {
        val contentValues = ContentValues()
        with(contentValues) {
            put("security_codes_id", securityCode.id)
            put("security_codes_code", securityCode.code)
            put("security_codes_expiration", securityCode.expirationTime)
        }
        return contentValues
    }

    companion object {
        private const val TABLE_SECURITY_CODES: String = "security_codes"
    }
}
