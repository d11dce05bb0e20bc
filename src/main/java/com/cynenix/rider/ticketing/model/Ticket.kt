/*
 * Plain value holder grouping a ticket's line with its origin and destination.
 */
package com.cynenix.rider.ticketing.model

data class Ticket(
    val line: TicketLine,
    val origin: TicketOriginDest,
    val destination: TicketOriginDest
)
