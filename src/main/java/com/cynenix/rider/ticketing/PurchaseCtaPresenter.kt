/*
 * Presents a purchase call-to-action: it restyles the view from configuration on resume and, on
 * click, tracks the buy event and opens ticket selection.
 */
package com.cynenix.rider.ticketing

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents

import javax.inject.Inject

class PurchaseCtaPresenter @Inject constructor(
        val configurationManager: ConfigurationManager
) : CynenixBasePresenter<PurchaseCtaView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()

        view?.applyStyle(configurationManager.get().riderApp.style)
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_TICKET_HUB.track()
    }

    fun buyTicketsClicked() {
        // Unlike buyTicketsSelected in the logged-out presenter, no turndown check runs here, so
        // every click is tracked before navigating.
        MobilityAppEvents.TICKET_HUB_BUY.track()
        view?.navigateToTicketSelection()
    }
}
