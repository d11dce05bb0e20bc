package com.cynenix.rider.ticketing

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

/**
 * View contract of the buy call-to-action shown to a signed-in rider without tickets.
 */
interface PurchaseCtaView : CynenixBaseView {
    fun applyStyle(style: Style)

    fun navigateToTicketSelection()
}
