package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.TicketAction

/**
 * Ticket actions queued for the server, each with a synced flag.
 */
interface TicketActionDao {
    fun actionExists(ticketId: String, action: String): Boolean
    fun markSynced(actions: List<TicketAction>)
    fun actionsBySyncFlag(synced: Boolean): List<TicketAction>
    fun deleteAction(actions: List<TicketAction>)
    fun deleteAllActions()
    fun save(actions: List<TicketAction>)
    fun actions(): List<TicketAction>
}
