/*
 * Drives the logged-out tickets screen: on resume it restyles the view from configuration. Its
 * action handlers either navigate or, when the turndown manager disables create-account or
 * purchase, ask the view to show a disabled notice. The four text getters supply that notice's
 * title and body, preferring a customized phrase looked up by key over the bundled string
 * resource. Every view call is null-safe, so actions made while no view is attached do nothing.
 */
package com.cynenix.rider.ticketing

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ui.font.FontProvider

import javax.inject.Inject

class MyTicketsLoggedOutPresenter @Inject constructor(
        val configurationManager: ConfigurationManager,
        val turndownManager: TurndownManager,
        val phraseManager: PhraseManager,
        val fontProvider: FontProvider
) : CynenixBasePresenter<MyTicketsLoggedOutView>(), DisposableHandler by DisposingDisposableHandler() {
    override fun onResume() {
        super.onResume()

        // Runs on every resume, so style changes in the configuration show up whenever the screen
        // returns.
        view?.applyStyle(configurationManager.get().riderApp.style)
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_TICKET_HUB.track()
    }

    fun signInRequested() {
        view?.navigateToSignIn()
    }

    fun createAccountRequested() {
        if (turndownManager.isCreateAccountDisabled()) {
            view?.showCreateAccountDisabled()
        } else {
            view?.navigateToCreateAccount()
        }
    }

    fun buyTicketsSelected() {
        if (turndownManager.isPurchaseDisabled()) {
            view?.showPurchaseDisabled()
        } else {
            // The buy event is tracked only when the flow actually starts; blocked purchase
            // attempts are not counted.
            MobilityAppEvents.TICKET_HUB_BUY.track()
            view?.startBuyTicketsFlow()
        }
    }

    fun getTitleTextForPurchaseDisabled() : String {
        val title = phraseManager[R.string.ra_turndown_purchase_disabled_title]
        val customizedTitle = phraseManager["ra_turndown_purchase_disabled_title"]
        // A customized phrase wins unless it is null, empty or whitespace-only; for example a
        // value of "  " falls back to the resource text.
        return if(!customizedTitle.isNullOrBlank()) customizedTitle!! else title
    }

    fun getBodyTextForPurchaseDisabled() : String {
        val body = phraseManager[R.string.ra_turndown_purchase_disabled]
        val customizedBody = phraseManager["ra_turndown_purchase_disabled"]
        return if(!customizedBody.isNullOrBlank()) customizedBody!! else body
    }

    fun getTitleTextForCreateAccountDisabled() : String {
        val title = phraseManager[R.string.ra_turndown_account_creation_disabled_title]
        val customizedTitle = phraseManager["ra_turndown_account_creation_disabled_title"]
        return if(!customizedTitle.isNullOrBlank()) customizedTitle!! else title
    }

    fun getBodyTextForCreateAccountDisabled() : String {
        val body = phraseManager[R.string.ra_turndown_account_creation_disabled]
        val customizedBody = phraseManager["ra_turndown_account_creation_disabled"]
        return if(!customizedBody.isNullOrBlank()) customizedBody!! else body
    }
}
