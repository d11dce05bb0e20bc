package com.cynenix.rider.tickethub

import com.cynenix.ticketing.model.TicketDataModel

/**
 * Implemented by the activity hosting the ticket hub, which opens the flash pass.
 */
interface TicketHubFragmentCallback {
    fun navigateToFlashPass(ticketHubDataList: List<TicketDataModel>, displayAsMultiRider: Boolean)
}
