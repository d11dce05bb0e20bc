package com.cynenix.rider.tickethub.model

import com.cynenix.ticketing.model.TicketDataModel

/**
 * Row that opens every ticket in use at once.
 */
class LaunchAllTicketsListItem(
    val displayText: String,
    val ticketsToLaunch: List<TicketDataModel>
) : TicketHubListDataItem
