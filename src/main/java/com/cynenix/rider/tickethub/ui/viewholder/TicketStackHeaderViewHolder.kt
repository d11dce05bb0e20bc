/*
 * Binds a section header row: the title, the ticket count text and an accessibility description
 * built from both.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import com.cynenix.rider.R
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackHeaderListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.TicketStackHeaderCell
import timber.log.Timber

internal class TicketStackHeaderViewHolder(private val view: TicketStackHeaderCell) : TicketHubViewHolder(view) {

    override fun bindData(
        ticketHubListDataItem: TicketHubListDataItem,
        ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?
    ) {
        if (ticketHubListDataItem !is TicketStackHeaderListDataItem) {
            Timber.e("Attempted to bind incorrect item to TicketStackHeaderViewHolder")
            return
        }

        view.setHeaderTitle(ticketHubListDataItem.headerText)
        view.setTicketCount(ticketHubListDataItem.ticketCount)
        // Both the plural and the singular label resources are passed, so the cell chooses between
        // them. The count arrives as text, not a number.
        view.setTicketHeaderDescription(
            ticketHubListDataItem.headerText,
            ticketHubListDataItem.ticketCount,
            R.string.ra_ticket_count_label_plural,
            R.string.ra_ticket_count_label_single
        )
    }
}
