package com.cynenix.rider.tickethub.view

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.tickethub.model.FilterListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem

/**
 * View contract of the full purchase history screen.
 */
interface PurchaseHistoryView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun updatePurchaseHistory(ticketHubListData: List<TicketHubListDataItem>)

    fun navigateToCheckout()

    fun openWebView(titleResId: Int, url: String)

    /**
     * The filters the rider has selected, used to narrow the history.
     */
    fun getActiveFilters(): List<FilterListDataItem>

    fun shouldApplyFilters(): Boolean

    fun clearFilters()
}
