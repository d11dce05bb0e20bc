package com.cynenix.rider.tickethub.model

/**
 * The state a ticket stack is shown in, one per ticket status section of the hub.
 */
enum class TicketStackStates {
    ACTIVE,
    STORED,
    UNAVAILABLE,
    EXPIRED
}
