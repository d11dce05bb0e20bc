package com.cynenix.ticketing.persistence

import com.cynenix.security.ticket.model.TicketAnimation

/**
 * Stored ticket animations.
 */
interface TicketAnimationDao {
    fun save(ticketAnimation: TicketAnimation): TicketAnimation

    /**
     * Slugs of the stored animations, sent so the server leaves them out.
     */
    fun getIgnoreStrings(): List<String>
    fun delete()
    fun getTicketAnimations(): List<TicketAnimation>
    fun getTicketAnimation(ticketAnimationName: String): TicketAnimation?
}
