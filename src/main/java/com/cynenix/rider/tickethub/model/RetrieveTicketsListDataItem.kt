package com.cynenix.rider.tickethub.model

/**
 * Row telling how many tickets can be retrieved from another device; clickableText is the part
 * of text shown as a link.
 */
class RetrieveTicketsListDataItem(
    val ticketCount: String,
    val text: String,
    val clickableText: String
) : TicketHubListDataItem
