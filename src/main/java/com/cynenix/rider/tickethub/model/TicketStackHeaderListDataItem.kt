package com.cynenix.rider.tickethub.model

import com.cynenix.rider.ticketing.model.TicketDataLookup

/**
 * Section header row: the section title and the number of tickets in it, already as text.
 */
class TicketStackHeaderListDataItem(
    val ticketCount: String,
    val headerText: String,
    val ticketDataLookup: TicketDataLookup
) : TicketHubListDataItem
