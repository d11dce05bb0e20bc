package com.cynenix.configuration.model

/**
 * Pairs style names with the cell elements that make up this item.
 */
public data class TicketLayoutItem(
    val style: String,
    val layout: List<TicketCellLayoutElement>,
    val brandStyle: String
)
