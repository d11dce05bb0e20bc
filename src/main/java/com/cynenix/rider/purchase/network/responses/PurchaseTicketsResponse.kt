/*
 * Carries a purchase outcome as a success flag plus the resulting tickets.
 */
package com.cynenix.rider.purchase.network.responses

import com.cynenix.ticketing.model.TicketDataModel

data class PurchaseTicketsResponse(
        val success: Boolean,
        val tickets: List<TicketDataModel>)
