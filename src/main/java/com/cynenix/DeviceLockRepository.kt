package com.cynenix

/**
 * Keeps whether the server has locked this device out.
 */
interface DeviceLockRepository {
    fun updateLockStatus(isLocked: Boolean)
}
