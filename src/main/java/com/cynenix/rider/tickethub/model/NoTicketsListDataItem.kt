package com.cynenix.rider.tickethub.model

/**
 * Row shown in the stored section when there are no stored tickets; two lines of message.
 */
class NoTicketsListDataItem(
    val topText: String,
    val bottomText: String
) : TicketHubListDataItem
