/*
 * Binds the retrieve-tickets row from a RetrieveTicketsListDataItem. It sets the ticket count and
 * the message with its clickable part. It registers a retrieve click handler that reports the item
 * to the interaction listener. It also builds a content description from the count and the text.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import com.cynenix.configuration.model.Style
import com.cynenix.rider.tickethub.model.RetrieveTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.RetrieveYourTicketsCell
import timber.log.Timber

internal class RetrieveMyTicketsViewHolder(
    private val view : RetrieveYourTicketsCell,
    private val style : Style?,
) : TicketHubViewHolder(view) {

    override fun bindData(
        ticketHubListDataItem : TicketHubListDataItem,
        ticketHubInteractionListener : TicketHubListAdapter.TicketHubInteractionListener?
    ) {
        // A mismatched item is logged through Timber and skipped, leaving the view unbound.
        if(ticketHubListDataItem !is RetrieveTicketsListDataItem) {
            Timber.e("""
            Attempted to bind an incorrect view or model to RetrieveMyTicketsViewHolder.
            Model was RetrieveTicketsListDataItem?: ${ticketHubListDataItem is RetrieveTicketsListDataItem}
            and View was RetrieveYourTicketsCell?: ${itemView is RetrieveYourTicketsCell}
        """.trimIndent())
            return
        }

        view.setRetrieveTicketsCount(ticketHubListDataItem.ticketCount)
        view.setMessageText(ticketHubListDataItem.text, ticketHubListDataItem.clickableText)

        // The handler is registered again on each bind, capturing the item currently bound.
        view.setOnRetrieveClickListener {
            ticketHubInteractionListener?.onTicketHubItemSelected(ticketHubListDataItem)
        }

        // The description is set last, from the same count and text shown above.
        view.setRetrieveTicketsContentDescription(ticketHubListDataItem.ticketCount, ticketHubListDataItem.text)
    }
}
