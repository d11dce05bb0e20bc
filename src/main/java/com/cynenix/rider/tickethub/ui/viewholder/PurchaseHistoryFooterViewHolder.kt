/*
 * Binds the purchase-history footer row: it shows the item's footerText and makes the whole row a
 * tap target that reports the item back through the adapter's interaction listener.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import com.cynenix.rider.databinding.CustomViewPurchaseHistoryFooterBinding
import com.cynenix.rider.tickethub.model.PurchaseHistoryFooterListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryFooterCell

internal class PurchaseHistoryFooterViewHolder(itemView : PurchaseHistoryFooterCell) : TicketHubViewHolder(itemView) {

    private val itemBinding : CustomViewPurchaseHistoryFooterBinding = itemView.itemBinding

    override fun bindData(ticketHubListDataItem: TicketHubListDataItem, ticketHubInteractionListener : TicketHubListAdapter.TicketHubInteractionListener?)  {
        // Both the item and itemView must be the footer types; otherwise nothing is set, including
        // the click listener.
        if(ticketHubListDataItem !is PurchaseHistoryFooterListDataItem || itemView !is PurchaseHistoryFooterCell) return

        itemBinding.tvFullHistoryText.text = ticketHubListDataItem.footerText

        // The listener is replaced on every bind, so a recycled row reports its current item; with
        // a null listener the tap does nothing.
        itemView.setOnClickListener { ticketHubInteractionListener?.onTicketHubItemSelected(ticketHubListDataItem) }
    }

}
