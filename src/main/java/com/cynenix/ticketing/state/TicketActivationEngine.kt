package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel

/**
 * Works out when a ticket activated now stops being valid.
 */
interface TicketActivationEngine {
    /**
     * @return the expiry in epoch seconds, or null when the ticket's product has no expiration
     * rules or none applies
     */
    fun validTo(ticket: TicketDataModel, businessEndOfDay: String, timezone: String): Long?
}
