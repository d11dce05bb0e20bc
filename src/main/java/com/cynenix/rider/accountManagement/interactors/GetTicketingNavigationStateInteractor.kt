/*
 * Picks the ticketing navigation state from the login status and the purchase history already
 * stored on the device.
 */
package com.cynenix.rider.accountManagement.interactors

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.rider.navigation.ui.NavigationRouter

import javax.inject.Inject

/**
 * Same choice as RefreshTicketingNavigationStateInteractor, but from the order history already
 * stored on the device, so it answers at once and without the network.
 */
class GetTicketingNavigationStateInteractor @Inject constructor(
    private val accountManagementRepository: AccountManagerRepository,
    private val purchaseHistoryRepository: OrderHistoryRepository
) : Interactor<NavigationRouter.NavigationStates>() {

    override fun observableWork(): NavigationRouter.NavigationStates {
        val loggedIn = accountManagementRepository.isLoggedIn()
        // The order history is read only when logged in; a logged-out user counts as having no
        // history, so the lookup is skipped.
        val noHistory = if (loggedIn) purchaseHistoryRepository.orderHistory().lineItems.isEmpty() else true

        // There are three outcomes. Logged in with no line items gives NO_HISTORY, logged in with
        // at least one gives WITH_HISTORY, and logged out always gives LOGGED_OUT whatever the
        // history holds.
        return when {
            loggedIn && noHistory -> NavigationRouter.NavigationStates.TICKETING_LOGGED_IN_STATE_NO_HISTORY
            loggedIn && !noHistory -> NavigationRouter.NavigationStates.TICKETING_LOGGED_IN_STATE_WITH_HISTORY
            else -> NavigationRouter.NavigationStates.TICKETING_LOGGED_OUT_STATE
        }
    }
}
