package com.cynenix.rider.ticketing

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

/**
 * View contract of the tickets tab for a signed-out rider: buy, sign in or create an account.
 */
interface MyTicketsLoggedOutView : CynenixBaseView {
    fun applyStyle(style: Style)

    fun navigateToSignIn()

    fun navigateToCreateAccount()

    fun showCreateAccountDisabled()

    fun showPurchaseDisabled()

    fun startBuyTicketsFlow()
}
