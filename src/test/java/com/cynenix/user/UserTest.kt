/*
 * Robolectric tests of sign-in, promo-code validation and the user database upgrade, each on a
 * fresh TestBackend against the stub server. A good sign-in must leave the rider logged in and the
 * profile stored, and a wrong password must leave neither. The upgrade test replaces the backend's
 * database with a hand-built version 2 file and reads it through a new dao.
 */
package com.cynenix.user

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.user.model.UserResult
import com.cynenix.user.persistence.SqliteUserDao
import com.cynenix.user.persistence.UserSqliteContract
import com.cynenix.user.persistence.UserSqliteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserTest {
    private val backend = TestBackend()
    private val userDao = backend.userDao

    @Test
    fun aUserSignsInAndIsStoredAndReadBack() {
        val user = backend.signIn().blockingGet()
        assertEquals("Riley", user.firstName)
        assertTrue(backend.accounts.isLoggedIn())
        assertEquals("rider@example.com", userDao.getUserData()?.email)
        val stored = backend.userModule.getUser().blockingGet() as UserResult.LoggedIn
        assertEquals("6f1c2a52-1d2e-4b8a-9a51-3f0d8f1e7a01", stored.user.userId)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsError() {
        // await() blocks until the Single ends, and errors().single() requires exactly one error;
        // an error of another type fails the cast with ClassCastException.
        val error = backend.signIn("wrong").test().await().errors().single()
        assertEquals("username-or-password-incorrect", (error as GraphQLErrorException.DeniedAuthenticationException).errorSlug())
        assertFalse(backend.accounts.isLoggedIn())
        assertNull(userDao.getUserData())
    }

    @Test
    fun aPromoCodeIsValidatedAndAnExpiredOneRefused() {
        backend.signIn().blockingGet()
        // oAuthService infers the service type from the constructor parameter. Sign-in comes first
        // so the account holds tokens for the oAuth adapter.
        val promoCodes: PromoCodeModule = ValidatedBackedPromoCodeModule(backend.oAuthService(), backend.errors)
        assertEquals("Free Day Pass", promoCodes.validate("ridefree").blockingGet().productName)
        val error = promoCodes.validate("OLDPROMO").test().await().errors().single()
        assertEquals("promo-code-expired", (error as GraphQLErrorException.InvalidRequestException).errorSlug())
    }

    /** A profile stored by a version 2 install keeps its external username when the app upgrades the database. */
    @Test
    fun anUpgradeFromVersion2KeepsTheExternalUsername() {
        val context = backend.context
        // The backend's dao holds the database open, so it is closed before the file is deleted
        // and rebuilt by hand with the version 2 columns.
        userDao.db.close()
        context.deleteDatabase(UserSqliteContract.DB_NAME)
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(UserSqliteContract.DB_NAME), null).use { v2 ->
            v2.execSQL("CREATE TABLE user(user_id TEXT PRIMARY KEY NOT NULL, username TEXT, email TEXT, first_name TEXT," +
                " last_name TEXT, phone TEXT, security_question_id INTEGER, security_question_answer TEXT, security_question TEXT," +
                " details TEXT, external_user_name TEXT, external_user_id TEXT, external_account_id TEXT, birth TEXT," +
                " address_thoroughfare TEXT, address_premise TEXT, address_locality TEXT, address_admin_area TEXT," +
                " address_postal_code INTEGER, address_country TEXT, reduced_fare_id TEXT, reduced_fare_expires TEXT)")
            v2.execSQL("INSERT INTO user(user_id, username, external_user_name) VALUES('u-1', 'rider@example.com', 'riley.ext')")
            // This sets SQLite's user_version, and use closes the file. Opening it through
            // UserSqliteHelper makes SQLiteOpenHelper compare 2 with the helper's version and run
            // the upgrade when 2 is lower, before the read.
            v2.version = 2
        }

        val upgraded = SqliteUserDao(UserSqliteHelper(context).writableDatabase, backend.gson).getUserData()

        assertEquals("rider@example.com", upgraded?.username)
        assertEquals("riley.ext", upgraded?.externalUsername)
    }
}
