package com.cynenix

/**
 * Keeps whether the server has locked this device out.
 */
interface DeviceLockRepository {
    val isLocked: Boolean

    fun updateLockStatus(isLocked: Boolean)
}
