/*
 * Wraps the transit card GraphQL service for reading and changing transit accounts, cards,
 * auto-load and auto-renew, and caches the account list in UserDao as Gson JSON. Each network call
 * builds a request object, calls the service, passes the result through successOrThrow and then
 * graphQLErrorHandler, and only then casts the data with getData and dereferences it with !!.
 * Apart from addTransitValue, which wraps its call in a Single, the public methods call the
 * service directly and return plain values. The cache is written by getTransitAccounts and by a
 * successful purchase, and read back by getTransitAccountsDao.
 */
package com.cynenix.transitcard.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynenix.ScopeProvider
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.payment.model.AutoRenewProfile
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentRequestInputType
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.model.TransitCard
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.repository.MenuRepository
import com.cynenix.transitcard.services.TransitCardService
import com.cynenix.transitcard.services.requests.AddTransitValueRequest
import com.cynenix.transitcard.services.requests.DeviceInput
import com.cynenix.transitcard.services.requests.DisableAutoLoadRequest
import com.cynenix.transitcard.services.requests.DisableAutoRenewRequest
import com.cynenix.transitcard.services.requests.EnableAutoLoadRequest
import com.cynenix.transitcard.services.requests.EnableAutoRenewRequest
import com.cynenix.transitcard.services.requests.PaymentInput
import com.cynenix.transitcard.services.requests.PurchaseInput
import com.cynenix.transitcard.services.requests.QueryAutoRenewProfilesRequest
import com.cynenix.transitcard.services.requests.QueryTransitAccountRequest
import com.cynenix.transitcard.services.requests.UpdateTransitCardRequest
import com.cynenix.transitcard.services.requests.UpdateTransitCardRequestInput
import com.cynenix.transitcard.services.requests.ValueInput
import com.cynenix.transitcard.services.responses.PurchaseAccountResponse
import com.cynenix.transitcard.services.responses.QueryAutoRenewProfilesResponse
import com.cynenix.transitcard.services.responses.QueryTransitAccountsResponse
import com.cynenix.transitcard.services.responses.QueryTransitCardResponse
import com.cynenix.user.persistence.UserDao
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class TransitCardRepository @Inject constructor(
    private val transitCardService: TransitCardService,
    private val menuRepository: MenuRepository,
    private val scopeProvider: ScopeProvider,
    private val userDao: UserDao,
    private val locationManager: CynenixLocationManager,
    private var gson: Gson,
    private val graphQLErrorHandler: GraphQLErrorHandler,
)  {

    /**
     * Blocks the calling thread on the menu Single and returns its currency; any Throwable is
     * logged under REPORT_TAG and answered with "USD", so this lookup never throws.
     */
    private fun getCurrencyCode(): String {
        return try {
            menuRepository.menu(scopeProvider.scope(), false).blockingGet().currency
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(
                throwable,
                "Currency code unavailable from menuRepository request"
            )
            "USD" // default to USD
        }
    }

    /**
     * A response without data throws NullPointerException at the !! instead of returning null.
     */
    fun updateTransitCard(transitCardInput: UpdateTransitCardRequestInput): TransitCard {
        val request = UpdateTransitCardRequest(transitCardInput)
        val response = transitCardService.updateTransitCard(request).successOrThrow()
        graphQLErrorHandler.handleError(response)
        return response.getData<QueryTransitCardResponse>()!!.account.updateTransitCard
    }

    /**
     * If the query throws, nothing is cached; if it returns an empty list, the previous cache
     * stays because saveTransitAccounts skips empty lists.
     */
    fun getTransitAccounts(): List<TransitAccount> {
        val accounts = queryTransitAccounts()
        saveTransitAccounts(accounts)
        return accounts
    }

    /**
     * No stored string, or JSON that Gson parses to null, gives an empty list. The TypeToken
     * subclass keeps the List<TransitAccount> element type past erasure so Gson builds
     * TransitAccount objects.
     */
    fun getTransitAccountsDao(): List<TransitAccount> {
        val transitAccountsStr = userDao.transitAccounts
        return if (transitAccountsStr != null) {
            gson.fromJson<List<TransitAccount>>(transitAccountsStr, object : TypeToken<List<TransitAccount>>() {}.type) ?: emptyList()
        } else {
            emptyList()
        }
    }

    fun saveTransitAccounts(transitAccounts: List<TransitAccount>) {
        // Empty lists are never written, so this method cannot clear the cache.
        if (transitAccounts.isNotEmpty()) {
            userDao.saveTransitAccount(gson.toJson(transitAccounts))
        }
    }

    private fun queryTransitAccounts(): List<TransitAccount> {
        val request = QueryTransitAccountRequest()
        val response = transitCardService.queryTransitAccounts(request).successOrThrow()
        graphQLErrorHandler.handleError(response)
        return response.getData<QueryTransitAccountsResponse>()!!.account.transitAccounts
    }

    fun addTransitValue(transitAccountId: String, amount: Int, paymentMethod: PaymentMethod, paymentRequestInputType: PaymentRequestInputType): Single<Boolean> {
        // Currency and location are resolved when the Single is built, not when it runs
        val currency = getCurrencyCode()
        val location = locationManager.lastKnownLocation
        // A non-fatal exception thrown inside create, from successOrThrow, the handler or a !!,
        // reaches the subscriber as an error instead of escaping.
        return Single.create<Boolean> {
            val request = AddTransitValueRequest(
                PurchaseInput(
                    currency = currency,
                    payment = AddTransitValueRequest.generatePaymentInput(paymentRequestInputType, paymentMethod, amount) ?: PaymentInput(),
                    device = DeviceInput(latitude = location.latitude, longitude = location.longitude),
                    value = listOf(ValueInput(transitAccountId, null, amount))
                )
            )

            val response = transitCardService.addTransitValue(request).successOrThrow()
            graphQLErrorHandler.handleError(response)
            // Only a successful purchase refreshes the cache, with the accounts from this same
            // response; an unsuccessful one emits false and leaves the cache alone.
            if (response.getData<PurchaseAccountResponse>()!!.account.purchase.success) {
                saveTransitAccounts(response.getData<PurchaseAccountResponse>()!!.account.purchase.transitAccount)
                it.onSuccess(true)
            } else {
                it.onSuccess(false)
            }
        }
    }

    /**
     * Returns nothing, so failure shows only as an exception from successOrThrow or the handler; a
     * null paymentMethod.id is passed on as null.
     */
    fun enableAutoLoad(transitCardId: String, reloadAmount: Int,reloadThreshold: Int,paymentMethod: PaymentMethod) {
        graphQLErrorHandler.handleError(transitCardService.enableAutoLoad(EnableAutoLoadRequest(transitCardId, reloadAmount, reloadThreshold, paymentMethod.id)).successOrThrow())
    }

    fun disableAutoLoad(transitAccount: TransitAccount) {
        graphQLErrorHandler.handleError(transitCardService.disableAutoLoad(DisableAutoLoadRequest(transitAccount.id)).successOrThrow())
    }

    fun enableAutoRenew(billingProfileId: String, productSku: String) {
        graphQLErrorHandler.handleError(transitCardService.enableAutoRenew(EnableAutoRenewRequest(billingProfileId, productSku)).successOrThrow())
    }

    /**
     * Same void pattern as the setters above, sending the disableAutoRenew mutation for this
     * profile id.
     */
    fun removeAutoRenew(autoRenewProfileId: String) {
        graphQLErrorHandler.handleError(transitCardService.disableAutoRenew(DisableAutoRenewRequest(autoRenewProfileId)).successOrThrow())
    }

    /**
     * Unlike transit accounts, profiles are fetched fresh on each call and never cached.
     */
    fun getAutoRenewProfiles(): List<AutoRenewProfile> {
        val response = transitCardService.queryAutoRenewProfiles(QueryAutoRenewProfilesRequest()).successOrThrow()
        graphQLErrorHandler.handleError(response)
        return response.getData<QueryAutoRenewProfilesResponse>()!!.account.autoRenewProfiles
    }

}
