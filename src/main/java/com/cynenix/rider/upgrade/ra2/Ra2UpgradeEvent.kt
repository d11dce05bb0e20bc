/*
 * Runs the one-time move from an older session stored in the "ridescout" SharedPreferences to
 * OAuth credentials. isUpgradeRequired decides whether doUpgrade should run. doUpgrade exchanges
 * the stored session id for tokens, fetches the user, saves the account, syncs tickets, order
 * history and payment methods, and then clears the whole "ridescout" file. Failures in the
 * exchange log the user out instead of failing the upgrade. A failing sync is only logged.
 */
package com.cynenix.rider.upgrade.ra2

import android.content.Context

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.ScopeProvider
import com.cynenix.authentication.model.Credentials
import com.cynenix.authentication.oauth.model.AuthenticationResponse
import com.cynenix.authentication.oauth.model.GraphQLOAuthExchangeSessionRequest
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.network.graphql.DataResponse
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.rider.upgrade.UpgradeEvent
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.user.repository.UserRepository

import io.reactivex.Completable

import retrofit2.Response

import timber.log.Timber

class Ra2UpgradeEvent(private val xgsSessionToOauthUpgradeService: XgsSessionToOauthUpgradeService,
                      private val context: Context,
                      private val scopeProvider: ScopeProvider,
                      private val userRepository: UserRepository,
                      private val accountManagerRepository: AccountManagerRepository,
                      private val ticketRepository: TicketRepository,
                      private val appIdManager: AppIdManager,
                      private val paymentRepository: PaymentRepository,
                      private val orderHistoryRepository: OrderHistoryRepository,
                      private val phoneHomeRepository: PhoneHomeRepository) : UpgradeEvent {

    /**
     * Exchanges the old session and clears the old SharedPrefs, passing any exception to the emitter.
     */
    override fun doUpgrade(): Completable {
       // The work runs synchronously when subscribed. exchangeUserSession handles its own failures
       // by logging out, so onError is reached only by what escapes those handlers or by cleanUp.
       return Completable.create { emitter ->
            try {
                exchangeUserSession()
                // Clearing comes after the exchange because the exchange reads the session id from
                // this same file. Once cleared, isUpgradeRequired returns false from then on.
                cleanUp()
                emitter.onComplete()
            } catch (e:Exception) {
                Timber.e("Failed to complete the Upgrade")
                emitter.onError(e)
            }
        }
    }

    override fun isUpgradeRequired(): Boolean {
        // True only for a stored, non-empty "sessionIdKey". A missing key or "" both give false.
        return context
            .getSharedPreferences("ridescout", Context.MODE_PRIVATE)
            .getString("sessionIdKey", null)
            .isNullOrEmpty().not()
    }

    /**
     * Check for the existence of an XGS session, upgrading to OAuth, saving Account.
     */
    private fun exchangeUserSession() {
        // With no stored session the let block is skipped and nothing happens.
        context.getSharedPreferences("ridescout", Context.MODE_PRIVATE)
            .getString("sessionIdKey", null)?.let {

                try {
                    // execute() makes the network call on the calling thread and blocks until it
                    // returns.
                    val response = xgsSessionToOauthUpgradeService.exchangeSessionForOauthToken(GraphQLOAuthExchangeSessionRequest(it, scopeProvider.scope())).execute()
                    val credentials = handleExchangeResponse(response)

                    // fetch user with credentials.
                    val user = userRepository.fetchUserWithCredentials(credentials)
                    // The account is saved before the syncs run, and sync failures are caught in
                    // each helper. A failed sync therefore never reaches the catch below or undoes
                    // the saved account.
                    accountManagerRepository.saveAccount(user.userIdentifier, credentials)
                    syncTickets()
                    syncOrderHistory()
                    syncPayments()
                } catch(t:Throwable) {
                    // Catching Throwable here also covers the UnknownError thrown by
                    // handleExchangeResponse, since that is an Error, not an Exception.
                    Timber.tag("REPORT_TAG").e(t, "Error transferring RA2 Examplecity user session, logging user out.")
                    // Any failure from the exchange, user fetch or account save ends in a logout,
                    // so no half-migrated account is left signed in.
                    accountManagerRepository.logOut(false)
                }
            }
    }

    private fun handleExchangeResponse(response: Response<DataResponse<AuthenticationResponse>>): Credentials {
        // A null body, for example from a non-2xx response, is treated as a failed exchange.
        val responseBody = response.body() ?: throw UnknownError("Response body was null, sounds pretty bad!")
        // Only null is checked, so an empty but present errors list still throws.
        if (responseBody.errors != null) {
            Timber.e("Error refreshing auth token")
            throw UnknownError("Error(s) in network request: ${responseBody.errors}")
        }
        // Either token may be null if oauthToken is missing; Credentials receives whatever is
        // there.
        return Credentials(
            (responseBody.data as AuthenticationResponse).oauthToken?.accessToken,
            (responseBody.data as AuthenticationResponse).oauthToken?.refreshToken
        )
    }

    private fun syncTickets() {
        try {
            // Each sync helper swallows its own failure, so a ticket failure does not stop the
            // order-history and payment syncs that follow.
            ticketRepository.syncTicketsAndPhoneHome(appIdManager.getAppId(), phoneHomeRepository)
        } catch (t:Throwable) {
            Timber.e(t, "Unable to sync tickets")
        }
    }

    private fun syncOrderHistory() {
        try {
            orderHistoryRepository.syncOrderHistory()
        } catch(t:Throwable) {
            Timber.e("Unable to sync order history")
        }
    }

    private fun syncPayments() {
        try {
            paymentRepository.syncPaymentMethods()
        } catch(t:Throwable) {
            Timber.e("Unable to sync payment information")
        }
    }

    /**
     * Cleanup after ourselves, clear the old SharedPrefs.
     */
    private fun cleanUp() {
        context.getSharedPreferences("ridescout", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
