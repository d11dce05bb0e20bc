/*
 * Keeps the signed-in user as a single row in one SQLite table and maps that row to and from the
 * User model. saveUser flattens a User, including its address and reduced-fare parts, into
 * columns, storing the details map as Gson JSON and the expiry Instant as ISO-8601 text;
 * getUserData reverses this from the first row of a full-table query. saveTransitAccount and
 * getTransitAccounts read or rewrite one extra column on that same row, so they only have effect
 * once saveUser has inserted it, and clearData empties the table.
 */
package com.cynenix.user.persistence

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.cynenix.user.model.ReducedFare
import com.cynenix.user.model.User
import com.cynenix.user.model.UserAddress
import org.threeten.bp.Instant
import timber.log.Timber

class SqliteUserDao(val db: SQLiteDatabase, var gson: Gson) : UserDao {

    /**
     * Deletes every row because no where clause is given; any failure is logged under the report
     * tag and swallowed, so callers cannot tell whether the table was emptied.
     */
    override fun clearData() {
        try {
            db.delete(UserTable.USER_TABLE_NAME, null, null)
        } catch (e: Exception) {
            Timber.tag("REPORT_TAG").e(e, "Unable to remove user information")
        }

    }

    /**
     * Returns null when the table is empty; otherwise builds a User from whichever row the
     * unordered query yields first, which is the stored user as long as only one row exists.
     */
    override fun getUserData(): User? {
        val cursor = db.query(UserTable.USER_TABLE_NAME, null, null, null, null, null, null)

        var returnValue: User? = null
        val values = ContentValues()
        cursor.takeIf { it.count > 0 }?.use { c ->
            c.moveToFirst()
            // Copies every column of the current row into the ContentValues, so the fields below
            // are looked up by column name rather than by cursor index.
            DatabaseUtils.cursorRowToContentValues(c, values)
            cursor.close()
            // Kept as text because saveUser writes Instant.toString(), the ISO-8601 form
            // Instant.parse accepts; a null column leaves expireDateTime null instead of being
            // parsed.
            val reducedFareDateTime = values.getAsString(UserTable.REDUCED_FARE_EXPIRES_DATE_TIME)
            // The address and reduced-fare objects are always built, even when all of their
            // columns are null, and Gson reads the stored details JSON back as a plain HashMap.
            returnValue = User(
                    username = values.getAsString(UserTable.USERNAME),
                    birth = values.getAsString(UserTable.BIRTH),
                    email = values.getAsString(UserTable.EMAIL),
                    firstName = values.getAsString(UserTable.FIRST_NAME),
                    lastName = values.getAsString(UserTable.LAST_NAME),
                    phone = values.getAsString(UserTable.PHONE),
                    securityQuestionId = values.getAsInteger(UserTable.SECURITY_QUESTION_ID),
                    securityQuestion = values.getAsString(UserTable.SECURITY_QUESTION),
                    securityAnswer = values.getAsString(UserTable.SECURITY_QUESTION_ANSWER),
                    address = UserAddress(
                            thoroughfare = values.getAsString(UserTable.ADDRESS_THOROUGHFARE),
                            premise = values.getAsString(UserTable.ADDRESS_PREMISE),
                            locality = values.getAsString(UserTable.ADDRESS_LOCALITY),
                            adminArea = values.getAsString(UserTable.ADDRESS_ADMIN_AREA),
                            postalCode = values.getAsString(UserTable.ADDRESS_POSTAL_CODE),
                            country = values.getAsString(UserTable.ADDRESS_COUNTRY)
                    ),
                    externalUserId = values.getAsString(UserTable.EXTERNAL_USER_ID),
                    externalUsername = values.getAsString(UserTable.EXTERNAL_USERNAME),
                    externalAccountId = values.getAsString(UserTable.EXTERNAL_ACCOUNT_ID),
                    userId = values.getAsString(UserTable.USER_ID),
                    reducedFare = ReducedFare(
                            id = values.getAsString(UserTable.REDUCED_FARE_ID),
                            expireDateTime = reducedFareDateTime?.let { Instant.parse(it) }
                    ),
                    details = gson.fromJson<HashMap<String, String>>(values.getAsString(UserTable.DETAILS),
                            HashMap::class.java)
            )
        }

        /*
         * always closing the cursor regardless if cursor.count > 0, because we might not be
         * using what is in the cursor (and release the resources)
         */
        cursor.close()

        return returnValue
    }

    /**
     * Always inserts a new row rather than updating, and insertOrThrow raises an SQLException
     * instead of returning -1 when the insert is rejected. A null address or reduced fare leaves
     * the matching columns null through the safe calls, and TRANSIT_ACCOUNTS is never set here;
     * saveTransitAccount fills it afterwards.
     */
    override fun saveUser(user: User) {
        var values = ContentValues()
        values.put(UserTable.USERNAME, user.username)
        values.put(UserTable.BIRTH, user.birth)
        values.put(UserTable.EMAIL, user.email)
        values.put(UserTable.FIRST_NAME, user.firstName)
        values.put(UserTable.LAST_NAME, user.lastName)
        values.put(UserTable.PHONE, user.phone)
        values.put(UserTable.SECURITY_QUESTION_ID, user.securityQuestionId)
        values.put(UserTable.SECURITY_QUESTION_ANSWER, user.securityAnswer)
        values.put(UserTable.SECURITY_QUESTION, user.securityQuestion)
        values.put(UserTable.ADDRESS_THOROUGHFARE, user.address?.thoroughfare)
        values.put(UserTable.ADDRESS_PREMISE, user.address?.premise)
        values.put(UserTable.ADDRESS_LOCALITY, user.address?.locality)
        values.put(UserTable.ADDRESS_ADMIN_AREA, user.address?.adminArea)
        values.put(UserTable.ADDRESS_POSTAL_CODE, user.address?.postalCode)
        values.put(UserTable.ADDRESS_COUNTRY, user.address?.country)
        values.put(UserTable.DETAILS, gson.toJson(user.details))
        values.put(UserTable.USER_ID, user.userId)
        values.put(UserTable.EXTERNAL_USERNAME, user.externalUsername)
        values.put(UserTable.EXTERNAL_ACCOUNT_ID, user.externalAccountId)
        values.put(UserTable.EXTERNAL_USER_ID, user.externalUserId)
        values.put(UserTable.REDUCED_FARE_ID, user.reducedFare?.id)
        values.put(UserTable.REDUCED_FARE_EXPIRES_DATE_TIME, user.reducedFare?.expireDateTime?.toString())

        db.insertOrThrow(UserTable.USER_TABLE_NAME, null, values)
    }

    /**
     * An empty string is ignored. Otherwise the first row is read in full, the transit JSON is
     * added, and the whole row is written back matched on its user id, so every other column is
     * rewritten with the value it already had; with no stored row nothing is written.
     */
    override fun saveTransitAccount(transitCardsAsJson: String) {
        //get user
        if (transitCardsAsJson.isNotEmpty()) {
            val cursor = db.query(UserTable.USER_TABLE_NAME, null, null, null, null, null, null)
            val values = ContentValues()
            cursor.takeIf { it.count > 0 }?.use { c ->
                c.moveToFirst()
                DatabaseUtils.cursorRowToContentValues(c, values)
                cursor.close()

                //update user
                values.put(UserTable.TRANSIT_ACCOUNTS, transitCardsAsJson)
                val userId = values.getAsString(UserTable.USER_ID)
                // a null id matches no row, so there is nothing to update
                if (userId != null) {
                    // The id is passed as a bound argument instead of being concatenated into the
                    // where clause.
                    db.update(UserTable.USER_TABLE_NAME, values, UserTable.USER_ID + "=?", arrayOf(userId))
                }
            }
            cursor.close()
        }
    }

    /**
     * Returns the raw transit JSON text from the first row, or null when the table is empty or
     * that column was never filled.
     */
    override fun getTransitAccounts(): String? {
        val cursor = db.query(UserTable.USER_TABLE_NAME, null, null, null, null, null, null)

        var returnValue: String? = null
        val values = ContentValues()
        cursor.takeIf { it.count > 0 }?.use { c ->
            c.moveToFirst()
            DatabaseUtils.cursorRowToContentValues(c, values)
            cursor.close()
            returnValue = values.getAsString(UserTable.TRANSIT_ACCOUNTS)
        }

        /*
         * always closing the cursor regardless if cursor.count > 0, because we might not be
         * using what is in the cursor (and release the resources)
         */
        cursor.close()

        return returnValue
    }
}
