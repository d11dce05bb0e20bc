/*
 * Binds the purchase-history title row by copying historyHeaderText from a
 * PurchaseHistoryTitleHeaderListDataItem into the header text view; no listener is used, so the
 * row is display-only.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import com.cynenix.rider.databinding.CustomViewPurchaseHistoryTitleCellBinding
import com.cynenix.rider.tickethub.model.PurchaseHistoryTitleHeaderListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryTitleHeaderCell

internal class PurchaseHistoryTitleHeaderViewHolder(itemView : PurchaseHistoryTitleHeaderCell) : TicketHubViewHolder(itemView) {

    private val itemBinding : CustomViewPurchaseHistoryTitleCellBinding = itemView.itemBinding

    override fun bindData(ticketHubListDataItem: TicketHubListDataItem, ticketHubInteractionListener : TicketHubListAdapter.TicketHubInteractionListener?)  {
        // Items of any other type return early, leaving the previous text in place on a reused
        // view.
        if(ticketHubListDataItem !is PurchaseHistoryTitleHeaderListDataItem) return

        itemBinding.tvPurchaseHistoryHeaderText.text = ticketHubListDataItem.historyHeaderText
    }

}
