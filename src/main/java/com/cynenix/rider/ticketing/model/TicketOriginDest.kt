package com.cynenix.rider.ticketing.model

/**
 * Name and code of a ticket's origin or destination stop.
 */
data class TicketOriginDest(
    val name: String,
    val code: String
)
