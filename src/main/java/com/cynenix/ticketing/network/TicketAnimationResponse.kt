/*
 * Holds the ticket animations list, named like the field the ticketAnimations query requests.
 */
package com.cynenix.ticketing.network

import com.cynenix.security.ticket.model.TicketAnimation

data class TicketAnimationResponse(
        val ticketAnimations: List<TicketAnimation>)
