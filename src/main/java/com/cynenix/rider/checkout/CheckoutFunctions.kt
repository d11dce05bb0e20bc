package com.cynenix.rider.checkout

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.TicketRepository

/**
 * Groups cart tickets by productId, newest first within each group; tickets without a productId
 * are left out.
 */
fun TicketRepository.getTicketsAndQuantitiesInCart(): Map<String, List<TicketDataModel>> {
    return getByStatus(
        status = "TRANSIENT",
        sorting = TicketSorting.ADDED_DATE_DESC
    ).filter { ticketDataModel -> ticketDataModel.productId != null }
        .groupBy { ticketDataModel -> ticketDataModel.productId ?: "" }
}
