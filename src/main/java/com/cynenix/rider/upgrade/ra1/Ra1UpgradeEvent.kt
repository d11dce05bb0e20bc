/*
 * Moves a stored RA1 session to OAuth credentials. isUpgradeRequired checks the decoded session
 * value in the "titanium" preferences. doUpgrade exchanges that session through the upgrade
 * service, saves the account, syncs tickets, order history and payments, then clears the whole
 * "titanium" file. A failed exchange or save logs the user out instead of failing the upgrade.
 */
package com.cynenix.rider.upgrade.ra1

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
import com.cynenix.payment.repository.safeSyncOrderHistory
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.rider.upgrade.UpgradeEvent
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.user.repository.UserRepository
import io.reactivex.Completable
import retrofit2.Response
import timber.log.Timber

class Ra1UpgradeEvent(private val xgsSessionToOauthUpgradeService: XgsSessionToOauthUpgradeService,
                      private val context: Context,
                      private val scopeProvider: ScopeProvider,
                      private val userRepository: UserRepository,
                      private val accountManagerRepository: AccountManagerRepository,
                      private val ticketRepository: TicketRepository,
                      private val appIdManager: AppIdManager,
                      private val paymentRepository: PaymentRepository,
                      private val orderHistoryRepository: OrderHistoryRepository,
                      private  val phoneHomeRepository: PhoneHomeRepository,
                      decoder: Decoder) : SharedPrefsAccessor(context, decoder), UpgradeEvent {

    override fun isUpgradeRequired(): Boolean {

        val sessionCookie = readValueFromRa1SharedPrefs(
            prefsName = "titanium",
            prefsKey = "d1aaf8b1eca30740944e63311062118f26a10194",
            prefsMode = Context.MODE_PRIVATE)

        // A missing key, a blank value and a value the decoder rejects all come back from the
        // accessor as null or empty, so none of them count as needing an upgrade.
        return !sessionCookie.isNullOrEmpty()
    }

    override fun doUpgrade(): Completable {
        return Completable.create { emitter ->
            try {
                exchangeUserSession()
                // cleanUp runs after exchangeUserSession returns, including when the exchange
                // failed and the user was logged out, so the RA1 session is cleared either way.
                cleanUp()
                emitter.onComplete()
            } catch (ex: Exception) {
                Timber.e("Failed to complete the Upgrade")
                emitter.onError(ex)
            }

        }
    }

    private fun exchangeUserSession() {
        // This is only called if the user has an RA1 session.  Moves the session across or logs user out
        readValueFromRa1SharedPrefs(
            prefsName = "titanium",
            prefsKey = "d1aaf8b1eca30740944e63311062118f26a10194",
            prefsMode = Context.MODE_PRIVATE)
            ?.let {
                // Any throwable from the network call, the response check, the user fetch or
                // saving the account ends in logOut; the ticket and payment syncs catch their own
                // errors, so they never trigger it.
                try {
                    // execute() makes the request synchronously on the thread that subscribed to
                    // doUpgrade.
                    val response = xgsSessionToOauthUpgradeService.exchangeSessionForOauthToken(
                        GraphQLOAuthExchangeSessionRequest(
                            xgsSessionCookie = it,
                            scope = scopeProvider.scope()
                        )
                    ).execute()

                    val credentials = handleExchangeResponse(response)

                    // Get our user (rider/customer)
                    val user = userRepository.fetchUserWithCredentials(credentials)

                    accountManagerRepository.saveAccount(user.userIdentifier, credentials)
                    syncTickets()
                    orderHistoryRepository.safeSyncOrderHistory()
                    syncPayments()
                } catch (ex: Throwable) {
                    Timber.tag("REPORT_TAG").e(ex, "Error transferring RA1 user session, logging user out.")
                    accountManagerRepository.logOut(false)
                }
            }
    }

    /**
     * Errors are logged and swallowed so a failed ticket sync does not undo an account that has
     * already been saved.
     */
    private fun syncTickets() {
        try {
            ticketRepository.syncTicketsAndPhoneHome(appIdManager.getAppId(), phoneHomeRepository)
        } catch (ex: Throwable) {
            Timber.e(ex, "Unable to sync tickets")
        }
    }

    private fun syncPayments() {
        try {
            paymentRepository.syncPaymentMethods()
        } catch (ex: Throwable) {
            Timber.e("Unable to sync payment information")
        }
    }

    /**
     * A null body or a non-null errors field throws UnknownError, which exchangeUserSession
     * catches and answers with logOut; a body with no data still succeeds, giving Credentials with
     * null tokens.
     */
    private fun handleExchangeResponse(response: Response<DataResponse<AuthenticationResponse>>) : Credentials {
        val body = response.body()
        return if (body == null) {
            // if body is null then throw unknown
            throw UnknownError("Response body was null, sounds pretty bad!")
        } else {
            if (body.errors != null) {
                Timber.e("Error refreshing auth token")
                throw UnknownError("Error(s) in network request: ${body.errors}")
            }

            Credentials(
                body.data?.oauthToken?.accessToken,
                body.data?.oauthToken?.refreshToken
            )
        }
    }

    /**
     * Clears every key in "titanium", not just the session, so isUpgradeRequired is false on later
     * runs; Ra1UpgradeIfRequired reads its app ID from this same file.
     */
    private fun cleanUp() {
        with(context.getSharedPreferences("titanium", Context.MODE_PRIVATE)) {
            edit().clear().apply()
        }
    }
}
