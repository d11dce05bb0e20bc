package com.cynenix.configuration.model

/**
 * One grid row of up to two items; either side may be null.
 */
public data class TicketGridRow(
    val start: TicketLayoutItem?,
    val end: TicketLayoutItem?
)
