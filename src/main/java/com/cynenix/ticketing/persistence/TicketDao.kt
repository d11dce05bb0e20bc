/*
 * Declares the storage contract for tickets: sorted listing with an optional status, batch save,
 * lookup and deletion by id or status, activation-date updates, and one stored ticket-list context
 * hash.
 */
package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import java.security.NoSuchAlgorithmException

interface TicketDao {

    fun getTickets(
        ticketSorting: TicketSorting = TicketSorting.SUNSET_DATE_DESC,
        status: String? = null
    ): List<TicketDataModel>

    /**
     * Declared for Java callers, who must handle NoSuchAlgorithmException when saving.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun save(tickets: List<TicketDataModel>): List<TicketDataModel>
    fun deleteByStatus(status: String)
    fun deleteTickets(ids: List<String>)
    fun getTicketById(ticketId: String): TicketDataModel?
    fun updateTicketActivationDates(tickets: TicketDataModel)
    fun deleteAllTickets()
    fun saveTicketListContextHash(ticketContextHash: String)
    fun ticketListContextHash(): String?
}
