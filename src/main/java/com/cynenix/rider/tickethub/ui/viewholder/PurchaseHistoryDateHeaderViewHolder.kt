/*
 * Binds a purchase-history date header row by copying the formattedDate of a
 * PurchaseHistoryDateHeaderListDataItem into the header text view; any other item type leaves the
 * row as it was.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import com.cynenix.rider.databinding.CustomViewPurchaseHistoryDateHeaderBinding
import com.cynenix.rider.tickethub.model.PurchaseHistoryDateHeaderListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryDateHeaderCell

internal class PurchaseHistoryDateHeaderViewHolder(itemView : PurchaseHistoryDateHeaderCell) : TicketHubViewHolder(itemView) {

    private val itemBinding : CustomViewPurchaseHistoryDateHeaderBinding = itemView.itemBinding

    override fun bindData(ticketHubListDataItem: TicketHubListDataItem, ticketHubInteractionListener : TicketHubListAdapter.TicketHubInteractionListener?)  {
        // Returning early makes a mismatched item a no-op, so a reused view keeps the text it last
        // showed.
        if(ticketHubListDataItem !is PurchaseHistoryDateHeaderListDataItem) return

        itemBinding.tvPurchaseHistoryDateText.text = ticketHubListDataItem.formattedDate
    }

}
