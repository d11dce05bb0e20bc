/*
 * Chooses the ticketing navigation state from login status and, only for logged-in users, whether
 * a freshly synced order history has any line items. The sync may throw GraphQLServiceException or
 * IOException, which reach the caller unhandled.
 */
package com.cynenix.rider.accountManagement.interactors

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.rider.navigation.ui.NavigationRouter
import java.io.IOException
import javax.inject.Inject

class RefreshTicketingNavigationStateInteractor @Inject constructor(
    private val accountManagementRepository: AccountManagerRepository,
    private val purchaseHistoryRepository: OrderHistoryRepository
) : Interactor<NavigationRouter.NavigationStates>() {
    @Throws(GraphQLServiceException::class, IOException::class)
    override fun observableWork(): NavigationRouter.NavigationStates {
        val loggedIn = accountManagementRepository.isLoggedIn()
        // Logged-out users skip the sync entirely; noHistory is then true, but the when below
        // still falls through to the logged-out state.
        val noHistory = if (loggedIn) purchaseHistoryRepository.syncOrderHistory().lineItems.isEmpty() else true

        return when {
            loggedIn && noHistory -> NavigationRouter.NavigationStates.TICKETING_LOGGED_IN_STATE_NO_HISTORY
            loggedIn && !noHistory -> NavigationRouter.NavigationStates.TICKETING_LOGGED_IN_STATE_WITH_HISTORY
            else -> NavigationRouter.NavigationStates.TICKETING_LOGGED_OUT_STATE
        }
    }
}
