/*
 * Binds a NoTicketsListDataItem to its cell by setting the top and bottom message lines; the row
 * takes no taps.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import com.cynenix.rider.tickethub.model.NoTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.NoStoredTicketsCell
import timber.log.Timber

internal class NoTicketsViewHolder(private val view: NoStoredTicketsCell) : TicketHubViewHolder(view) {

    override fun bindData(
        ticketHubListDataItem: TicketHubListDataItem,
        ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?
    ) {
        // A wrong item type is logged and the cell keeps its previous text.
        if (ticketHubListDataItem !is NoTicketsListDataItem) {
            Timber.e("Attempted to bind incorrect item to NoTicketsViewHolder")
            return
        }

        view.setTopMessageText(ticketHubListDataItem.topText)
        view.setBottomMessageText(ticketHubListDataItem.bottomText)
    }
}
