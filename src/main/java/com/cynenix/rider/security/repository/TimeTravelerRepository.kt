package com.cynenix.rider.security.repository

/**
 * Tells whether the device clock has been set back behind the times the app recorded.
 */
interface TimeTravelerRepository {

    /**
     * True when now is earlier than the last phone-home time or the last ticket edit time.
     */
    fun isDeviceTimeInvalid(): Boolean
}
