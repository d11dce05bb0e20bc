package com.cynenix.rider.tickethub.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter

/**
 * Base holder of the ticket hub list; each row type binds its own item.
 */
abstract class TicketHubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(
        ticketHubListDataItem: TicketHubListDataItem,
        ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?
    )
}
