package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.SecurityCode

/**
 * Stored security codes.
 */
interface TicketSecurityCodesDao {
    /**
     * Ordered by expiration time, soonest first.
     */
    fun get(): List<SecurityCode>
    fun purge(codes: List<SecurityCode>)
    fun save(codes: List<SecurityCode>)
}
