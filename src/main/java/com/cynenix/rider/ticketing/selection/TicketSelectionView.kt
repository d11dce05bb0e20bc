package com.cynenix.rider.ticketing.selection

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

/**
 * View contract of the screen hosting the product selection pages.
 */
interface TicketSelectionView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun toggleLoadingView(isLoading: Boolean)

    fun navigateToCheckout()

    fun showErrorMessage(message: String)

    /**
     * Purchase is turned down; the message is shown and the screen closes when it is dismissed.
     */
    fun showPurchaseDisabled(title: String, message: String)

    fun finishSelection()
}
