package com.cynenix.authentication.repository

/**
 * Told when the server ends the session: a forced logout, a locked device, or a lock for a while.
 */
interface ForceListener {
    fun onForceLogout()
    fun onDeviceLock()
    fun onTempDeviceLock()
}
