/*
 * Builds transit hub list items from tickets already held in the ticket repository, grouped by
 * status with a sort order per status. It does not sync anything and does not add purchase
 * history. The result is produced through the base observableWork path.
 */
package com.cynenix.rider.tickethub.interactor

import android.content.Context
import com.cynenix.mvp.Interactor
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TransitHubListDataBuilder
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.TicketRepository
import javax.inject.Inject

class TransitCardHubGetDataInteractor @Inject constructor(
    private val context: Context,
    private val ticketRepository: TicketRepository,
    private val turndownManager: TurndownManager,
    private val ticketDataLookup: TicketDataLookup
) : Interactor<List<TicketHubListDataItem>>() {
    /**
     * STORED tickets sort by sunset date ascending here, unlike the descending order the refresh
     * interactor uses. Any status missing from the grouping becomes an empty map before it reaches
     * the builder.
     */
    override fun observableWork(): List<TicketHubListDataItem> {
        return with(ticketRepository) {
            byStatusAndKey(mapOf<String, TicketSorting>(
                "STORED" to TicketSorting.SUNSET_DATE_ASC,
                "UNAVAILABLE" to TicketSorting.SUNSET_DATE_ASC,
                "ACTIVE" to TicketSorting.VALID_TO_DATE_ASC,
                "EXPIRED" to TicketSorting.VALID_TO_DATE_ASC,
                "RETRIEVABLE" to TicketSorting.SUNSET_DATE_DESC
            ))
        }.let { ticketsByStatusAndKey ->
            val ticketHubList = TransitHubListDataBuilder(ticketDataLookup, turndownManager)
                .withStoredTicket(ticketsByStatusAndKey["STORED"] ?: emptyMap())
                .withActiveTicket(ticketsByStatusAndKey["ACTIVE"] ?: emptyMap())
                .withExpiredTicket(ticketsByStatusAndKey["EXPIRED"] ?: emptyMap())
                .withUnavailableTicket(ticketsByStatusAndKey["UNAVAILABLE"] ?: emptyMap())
                .withRetrievableTicket(ticketsByStatusAndKey["RETRIEVABLE"] ?: emptyMap())
                .build(context)

            ticketHubList
        }
    }
}
