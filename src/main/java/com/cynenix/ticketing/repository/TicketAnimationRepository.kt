package com.cynenix.ticketing.repository

import com.cynenix.security.ticket.model.TicketAnimation

/**
 * Ticket animations, synced from the server and stored locally.
 */
interface TicketAnimationRepository {
    /**
     * Never null: falls back to another stored animation, then to an empty one.
     */
    fun getAnimation(slug: String): TicketAnimation
    fun del()

    /**
     * Fetches the animations of the scope not stored yet and returns those saved.
     */
    fun sync(scope: String): List<TicketAnimation>
    fun getAnimations(): List<TicketAnimation>
}
