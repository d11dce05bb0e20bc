package com.cynenix.rider.ticketing.flash

/**
 * Remembers, per ticket, whether its QR code was left expanded, so a rebound card shows it the
 * same way.
 */
interface TicketStateProxy {
    fun getQrExpandedStateOrNull(ticketId: String?): Boolean?

    fun putQrExpandedState(qrStateIsExpanded: Boolean, ticketId: String)
}
