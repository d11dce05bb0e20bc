/*
 * Keeps the device lock flag as an encrypted "true" or "false" string in a private preferences
 * file. Every read decrypts it again.
 */
package com.cynenix.rider.security.repository

import android.content.Context

import com.cynenix.DeviceLockRepository
import com.cynenix.security.EncryptionModule

import timber.log.Timber

/**
 * Keeps, encrypted, whether the server locked this device out. A value that cannot be read back
 * counts as not locked.
 */
class SharedPrefsDeviceLockRepository(
    context: Context,
    private val encryptionModule: EncryptionModule
) : DeviceLockRepository {

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override val isLocked: Boolean
        get() = sharedPreferences.getString(KEY_IS_LOCKED, null)?.let {
            try {
                // toBoolean is true only for "true" in any letter case, so any other decrypted
                // text reads as unlocked.
                encryptionModule.decrypt(it).toBoolean()
            } catch (e: Exception) {
                Timber.e(e, "Could not read the device lock status")
                false
            }
        } ?: false

    override fun updateLockStatus(isLocked: Boolean) {
        // apply() writes to disk in the background, but the in-memory preferences change at once.
        // An isLocked read straight after this call therefore sees the new value.
        sharedPreferences.edit()
            .putString(KEY_IS_LOCKED, encryptionModule.encrypt(isLocked.toString()))
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "cynenix.riderapp.deviceLock"
        private const val KEY_IS_LOCKED = "isLocked"
    }
}
