/*
 * Binds a LaunchAllTicketsListItem to its cell: it sets the row text and wires the launch-all tap
 * back to the list's interaction listener.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import com.cynenix.rider.tickethub.model.LaunchAllTicketsListItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.LaunchAllTicketsCell
import timber.log.Timber

internal class LaunchAllTicketsViewHolder(private val view: LaunchAllTicketsCell) : TicketHubViewHolder(view) {

    override fun bindData(
        ticketHubListDataItem: TicketHubListDataItem,
        ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?
    ) {
        // A wrong item type is logged and the cell keeps whatever it showed before.
        if (ticketHubListDataItem !is LaunchAllTicketsListItem) {
            Timber.e("Attempted to bind incorrect item to LaunchAllTicketsViewHolder")
            return
        }

        view.setDisplayText(ticketHubListDataItem.displayText)
        // The tap reports the whole item, including its ticketsToLaunch. With a null listener the
        // tap does nothing.
        view.setOnLaunchAllClickListener {
            ticketHubInteractionListener?.onTicketHubItemSelected(ticketHubListDataItem)
        }
    }
}
