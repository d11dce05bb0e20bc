package com.cynenix

/**
 * Keeps the time, in seconds since the epoch, of the last successful contact with the server.
 * 0 means the app has not phoned home yet.
 */
interface PhoneHomeRepository {
    val lastUpdatedTime: Long

    fun updateLastUpdatedTimeToNow()
}
