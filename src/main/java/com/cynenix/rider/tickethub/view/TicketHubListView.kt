/*
 * Contract the ticket hub presenter drives. Through it the presenter shows loading and list data,
 * reports the activation selection count, raises dialogs and errors, and navigates to selection,
 * checkout, flash pass, retrieval or more history.
 */
package com.cynenix.rider.tickethub.view

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.ticketing.model.TicketDataModel

/**
 * View contract of the ticket hub list.
 */
interface TicketHubListView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun toggleLoadingView(isLoading: Boolean)

    fun updateData(ticketHubDataList: List<TicketHubListDataItem>)

    /**
     * totalTicketCount is the number of stored tickets selected for activation.
     */
    fun updateTicketsToActivate(totalTicketCount: Int)

    fun showPurchaseDisabledDialog()

    fun showActivationDialog()

    fun showNoNetworkError()

    /**
     * Two overloads: one takes ready text, the other a string resource id.
     */
    fun onError(message: String)

    fun onError(messageId: Int)

    fun navigateToTicketSelection()

    fun navigateToCheckout()

    /**
     * With displayAsMultiRider true, the flash pass shows all tickets together on one page.
     */
    fun navigateToFlashPass(tickets: List<TicketDataModel>, displayAsMultiRider: Boolean)

    fun navigateToRetrieveTickets()

    fun showMoreHistory()
}
