/*
 * Keeps the phone-home time as encrypted decimal seconds since the epoch. Each read decrypts and
 * parses it.
 */
package com.cynenix.rider.security.repository

import android.content.Context

import com.cynenix.PhoneHomeRepository
import com.cynenix.security.EncryptionModule

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Keeps the last phone-home time, encrypted, in a private preferences file. A value that cannot be
 * read back counts as 0 (never phoned home).
 */
class SharedPrefsPhoneHomeRepository(
    context: Context,
    private val encryptionModule: EncryptionModule
) : PhoneHomeRepository {

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override val lastUpdatedTime: Long
        get() = sharedPreferences.getString(KEY_LAST_UPDATED_TIME, null)?.let {
            try {
                // toLong throws on text that is not a whole number. The catch below turns that
                // into 0, the same as a missing value.
                encryptionModule.decrypt(it).toLong()
            } catch (e: Exception) {
                Timber.e(e, "Could not read the phone home time")
                0L
            }
        } ?: 0L

    override fun updateLastUpdatedTimeToNow() {
        // Stored in seconds, not milliseconds: 12,345,678 ms is saved as "12345", the unit
        // DefaultTimeTravelerRepository compares against.
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Because apply() updates the in-memory preferences at once, lastUpdatedTime returns the
        // new time straight away.
        sharedPreferences.edit()
            .putString(KEY_LAST_UPDATED_TIME, encryptionModule.encrypt(now.toString()))
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "cynenix.riderapp.phoneHome"
        private const val KEY_LAST_UPDATED_TIME = "lastUpdatedTime"
    }
}
