/*
 * Builds the ticket hub rows on the interactor's worker path. It first asks the ticket repository
 * for tickets grouped by status, each with its own sort order. It then feeds each group, the
 * stored order history line items and the stored catalog products into TicketHubListDataBuilder,
 * which turns them into list rows using the context.
 */
package com.cynenix.rider.tickethub.interactor

import android.content.Context
import com.cynenix.mvp.Interactor
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListDataBuilder
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.TicketRepository
import javax.inject.Inject

/**
 * Builds the ticket hub from what is stored on the device: tickets by status, the stored order
 * history and the stored catalog. Nothing is fetched; TicketHubRefreshDataInteractor syncs.
 */
class TicketHubGetDataInteractor @Inject constructor(
    private val context: Context,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val catalogRepository: CatalogRepository,
    private val ticketRepository: TicketRepository,
    private val turndownManager: TurndownManager,
    private val ticketDataLookup: TicketDataLookup
) : Interactor<List<TicketHubListDataItem>>() {

    override fun observableWork(): List<TicketHubListDataItem> {
        // Each status key is paired with how its tickets are ordered. For example, stored tickets
        // come latest sunset first, while unavailable tickets come earliest sunset first. The same
        // five strings are used as lookup keys below, so a renamed key silently yields an empty
        // section.
        val ticketsByStatusAndKey = with(ticketRepository) {
            byStatusAndKey(mapOf<String, TicketSorting>(
                "STORED" to TicketSorting.SUNSET_DATE_DESC,
                "UNAVAILABLE" to TicketSorting.SUNSET_DATE_ASC,
                "ACTIVE" to TicketSorting.VALID_TO_DATE_ASC,
                "EXPIRED" to TicketSorting.VALID_TO_DATE_ASC,
                "RETRIEVABLE" to TicketSorting.SUNSET_DATE_DESC
            ))
        }

        // A status the repository returns no entry for is passed as an empty map, so the builder
        // always receives all five sections.
        return TicketHubListDataBuilder(ticketDataLookup, turndownManager)
            .withStoredTicket(ticketsByStatusAndKey["STORED"] ?: emptyMap())
            .withActiveTicket(ticketsByStatusAndKey["ACTIVE"] ?: emptyMap())
            .withExpiredTicket(ticketsByStatusAndKey["EXPIRED"] ?: emptyMap())
            .withUnavailableTicket(ticketsByStatusAndKey["UNAVAILABLE"] ?: emptyMap())
            .withRetrievableTicket(ticketsByStatusAndKey["RETRIEVABLE"] ?: emptyMap())
            .withPurchaseHistory(orderHistoryRepository.orderHistory().lineItems, catalogRepository.products)
            .build(context)
    }
}
