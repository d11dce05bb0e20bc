package com.cynenix.rider.tickethub.model

/**
 * Marker type shared by every row of the ticket hub and purchase history lists.
 */
interface TicketHubListDataItem
