package com.cynenix.configuration.model

/**
 * Pairs style names with the cell elements that make up this item. The same cell as
 * [TicketGridCell], whose validator names it ticketLayoutItem.
 */
public typealias TicketLayoutItem = TicketGridCell
