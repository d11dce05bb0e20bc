package com.cynenix.rider.tickethub.view

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.ticketing.model.TicketDataModel

/**
 * View contract of the screen that moves tickets from another device to this one.
 */
interface RetrieveTicketsView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun initializeAdapter(style: Style)

    /**
     * Each inner list is one stack of tickets of the same kind.
     */
    fun updateRetrievableTickets(ticketsToRetrieve: List<List<TicketDataModel>>)

    fun toggleLoadingView(shouldDisplay: Boolean)

    fun notifyRetrieveTicketsStatus(retrievalCallWasSuccessful: Boolean)

    fun showRetrieveModal()

    fun showError(messageId: Int)

    fun showError(message: String)

    fun cancel()
}
