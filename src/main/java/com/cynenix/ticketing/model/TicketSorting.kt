package com.cynenix.ticketing.model

/**
 * Orders in which stored tickets are read.
 */
enum class TicketSorting {
    ADDED_DATE_DESC,
    SUNSET_DATE_DESC,
    SUNSET_DATE_ASC,
    VALID_TO_DATE_ASC
}
