package com.cynenix.ticketing.repository

import com.tozny.e3db.E3DBVerificationException

/**
 * The time, in epoch seconds, the stored tickets were last changed.
 */
interface TicketEditRepository {
    fun setLastTicketEditTime(ticketEditTimeInSeconds: Long)

    /**
     * 0 when no time is stored.
     */
    @Throws(E3DBVerificationException::class)
    fun getLastTicketEditTime(): Long
}
