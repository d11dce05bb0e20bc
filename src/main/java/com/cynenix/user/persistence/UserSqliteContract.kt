/*
 * Holds the database name and schema version for the user store, plus the SQL that creates the
 * user table or brings an older schema up to version 4. updateTables picks one migration by the
 * installed version, and each migration goes straight to version 4 rather than chaining through
 * intermediate versions. Versions 1 and 3 only add missing columns with ALTER TABLE. Version 2
 * rebuilds the table through a temporary backup so its expiry column can be converted from Unix
 * seconds to ISO-8601 text. An installed version newer than the code is rejected with an
 * exception.
 */
package com.cynenix.user.persistence

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import timber.log.Timber

class UserSqliteContract {

    companion object {

        val DB_NAME = "user"
        /**
         * Every migration targets this version, so raising it means revisiting each branch in
         * updateTables, since all of them end at 4.
         */
        val DB_VERSION = 4

        fun createTables(db: SQLiteDatabase) {
            db.execSQL(UserTable.USER_TABLE_CREATE_SCRIPT)
        }

        /**
         * Only old versions 1, 2 and 3 have a branch; any other value below DB_VERSION runs no
         * migration. The downgrade check comes after the upgrade step and throws when oldVersion
         * exceeds newVersion, for example installed 5 against code 4.
         */
        fun updateTables(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            if (oldVersion < DB_VERSION) {
                when (oldVersion) {
                    1 -> upgradeVersion1ToVersion4(db)
                    2 -> upgradeVersion2ToVersion4(db)
                    3 -> upgradeVersion3ToVersion4(db)
                }
            }
            if (oldVersion > newVersion) {
                throw SQLiteException("Attempted downgrade! Installed app has been upgraded to version:\n" +
                        "          $oldVersion, app code is on version: $newVersion Please clear data and restart.")
            }
        }

        /**
         * A version 1 table lacks both the expiry text column and the transit accounts column, so
         * both are added, and existing rows get null in each.
         */
        private fun upgradeVersion1ToVersion4(db: SQLiteDatabase) {
            Timber.d("Upgrading " + UserTable.USER_TABLE_NAME + " from version 1 to version ${UserSqliteContract.DB_VERSION}")
            val updateExpiresColumn = "ALTER TABLE ${UserTable.USER_TABLE_NAME} ADD COLUMN ${UserTable.REDUCED_FARE_EXPIRES_DATE_TIME} TEXT"
            val updateTransitAccountColumn = "ALTER TABLE ${UserTable.USER_TABLE_NAME} ADD COLUMN ${UserTable.TRANSIT_ACCOUNTS} TEXT"

            db.execSQL(updateExpiresColumn)
            db.execSQL(updateTransitAccountColumn)
        }

        /**
         * Rebuilds the table instead of altering it because the stored expiry must change format.
         * The steps run in a fixed order: create user_backup, copy every row into it, drop the
         * user table, recreate it from the current script, copy rows back, then drop the backup.
         * Copying into the backup before the drop is what keeps the data.
         */
        @Suppress("LongMethod")
        private fun upgradeVersion2ToVersion4(db: SQLiteDatabase) {
            Timber.d("Upgrading ${UserTable.USER_TABLE_NAME} from version 2 to version 3")

            // <editor-fold desc="Script">
            // create backup table for original data
            val createBackupTableScript = "CREATE TABLE user_backup(" +
                    "\n          ${UserTable.USER_ID} TEXT PRIMARY KEY NOT NULL," +
                    "\n          ${UserTable.USERNAME} TEXT," +
                    "\n          ${UserTable.EMAIL} TEXT," +
                    "\n          ${UserTable.FIRST_NAME} TEXT," +
                    "\n          ${UserTable.LAST_NAME} TEXT," +
                    "\n          ${UserTable.PHONE} TEXT," +
                    "\n          ${UserTable.SECURITY_QUESTION_ID} INTEGER," +
                    "\n          ${UserTable.SECURITY_QUESTION_ANSWER} TEXT," +
                    "\n          ${UserTable.SECURITY_QUESTION} TEXT," +
                    "\n          ${UserTable.DETAILS} TEXT," +
                    "\n          ${UserTable.EXTERNAL_USERNAME} TEXT," +
                    "\n          ${UserTable.EXTERNAL_USER_ID} TEXT," +
                    "\n          ${UserTable.EXTERNAL_ACCOUNT_ID} TEXT," +
                    "\n          ${UserTable.BIRTH} TEXT," +
                    "\n          ${UserTable.ADDRESS_THOROUGHFARE} TEXT," +
                    "\n          ${UserTable.ADDRESS_PREMISE} TEXT," +
                    "\n          ${UserTable.ADDRESS_LOCALITY} TEXT," +
                    "\n          ${UserTable.ADDRESS_ADMIN_AREA} TEXT," +
                    "\n          ${UserTable.ADDRESS_POSTAL_CODE} INTEGER," +
                    "\n          ${UserTable.ADDRESS_COUNTRY} TEXT," +
                    "\n          ${UserTable.REDUCED_FARE_ID} TEXT," +
                    "\n          reduced_fare_expires TEXT," +
                    "\n          UNIQUE(${UserTable.USER_ID}) on CONFLICT REPLACE" +
                    ")"

            // The SELECT list is positional, so its order must match the order in which
            // user_backup declares its columns.
            val updateBackupScript = "INSERT INTO user_backup SELECT" +
                    "\n          ${UserTable.USER_ID}," +
                    "\n          ${UserTable.USERNAME}," +
                    "\n          ${UserTable.EMAIL}," +
                    "\n          ${UserTable.FIRST_NAME}," +
                    "\n          ${UserTable.LAST_NAME}," +
                    "\n          ${UserTable.PHONE}," +
                    "\n          ${UserTable.SECURITY_QUESTION_ID}," +
                    "\n          ${UserTable.SECURITY_QUESTION_ANSWER}," +
                    "\n          ${UserTable.SECURITY_QUESTION}," +
                    "\n          ${UserTable.DETAILS}," +
                    "\n          ${UserTable.EXTERNAL_USERNAME}," +
                    "\n          ${UserTable.EXTERNAL_USER_ID}," +
                    "\n          ${UserTable.EXTERNAL_ACCOUNT_ID}," +
                    "\n          ${UserTable.BIRTH}," +
                    "\n          ${UserTable.ADDRESS_THOROUGHFARE}," +
                    "\n          ${UserTable.ADDRESS_PREMISE}," +
                    "\n          ${UserTable.ADDRESS_LOCALITY}," +
                    "\n          ${UserTable.ADDRESS_ADMIN_AREA}," +
                    "\n          ${UserTable.ADDRESS_POSTAL_CODE}," +
                    "\n          ${UserTable.ADDRESS_COUNTRY}," +
                    "\n          ${UserTable.REDUCED_FARE_ID}," +
                    "\n          reduced_fare_expires" +
                    "\n          FROM ${UserTable.USER_TABLE_NAME}"

            // copy the backed up data into the recreated table
            val updateScript = "INSERT INTO ${UserTable.USER_TABLE_NAME} SELECT" +
                    "\n          ${UserTable.USER_ID}," +
                    "\n          ${UserTable.USERNAME}," +
                    "\n          ${UserTable.EMAIL}," +
                    "\n          ${UserTable.FIRST_NAME}," +
                    "\n          ${UserTable.LAST_NAME}," +
                    "\n          ${UserTable.PHONE}," +
                    "\n          ${UserTable.SECURITY_QUESTION_ID}," +
                    "\n          ${UserTable.SECURITY_QUESTION_ANSWER}," +
                    "\n          ${UserTable.SECURITY_QUESTION}," +
                    "\n          ${UserTable.DETAILS}," +
                    "\n          ${UserTable.EXTERNAL_USERNAME}," +
                    "\n          ${UserTable.EXTERNAL_USER_ID}," +
                    "\n          ${UserTable.EXTERNAL_ACCOUNT_ID}," +
                    "\n          ${UserTable.BIRTH}," +
                    "\n          ${UserTable.ADDRESS_THOROUGHFARE}," +
                    "\n          ${UserTable.ADDRESS_PREMISE}," +
                    "\n          ${UserTable.ADDRESS_LOCALITY}," +
                    "\n          ${UserTable.ADDRESS_ADMIN_AREA}," +
                    "\n          ${UserTable.ADDRESS_POSTAL_CODE}," +
                    "\n          ${UserTable.ADDRESS_COUNTRY}," +
                    "\n          ${UserTable.REDUCED_FARE_ID}," +
                    "\n          strftime('%Y-%m-%dT%H:%M:%SZ', reduced_fare_expires, 'unixepoch')," +
                    "\n          ''" +
                    "\n          FROM user_backup"
            // </editor-fold>

            db.execSQL(createBackupTableScript)
            db.execSQL(updateBackupScript)
            db.execSQL(UserTable.USER_TABLE_DROP_SCRIPT)
            db.execSQL(UserTable.USER_TABLE_CREATE_SCRIPT)
            // This INSERT SELECT is also positional and supplies 23 values: 22 from the backup
            // plus an empty string for the column after the expiry. The recreated table must
            // therefore have exactly that many columns in this order. strftime turns expiry
            // seconds into the YYYY-MM-DDTHH:MM:SSZ text that Instant.parse reads, so 0 becomes
            // the Unix epoch in that form, while a NULL expiry stays NULL.
            db.execSQL(updateScript)
            db.execSQL("DROP TABLE user_backup")
        }

        /**
         * A version 3 table already holds the expiry as text, so only the transit accounts column
         * is missing, and existing rows get null in it.
         */
        private fun upgradeVersion3ToVersion4(db: SQLiteDatabase) {
            Timber.d("Upgrading " + UserTable.USER_TABLE_NAME + " from version 3 to version ${UserSqliteContract.DB_VERSION}")
            //add new column to user table
            val addTransitAccounts = "ALTER TABLE ${UserTable.USER_TABLE_NAME} ADD COLUMN ${UserTable.TRANSIT_ACCOUNTS} TEXT"
            db.execSQL(addTransitAccounts)
        }
    }
}
