/*
 * Buys tickets with one payment-specific GraphQL purchase call, then refreshes the user's stored
 * payment methods. purchaseTickets flattens the ticket groups and picks the single-method or
 * split-payment path. Single payments are routed further, first by purchase option and then by
 * processor and Braintree type. Every request method fetches a currency code and the last known
 * location, builds its own request object, calls the matching PurchaseService method and reads
 * account.purchase from the response. getCurrencyCode blocks on the menu lookup, so each purchase
 * waits on it before any request is sent.
 */
package com.cynenix.rider.purchase

import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.payment.eventtracking.PaymentTrackingEvents
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.purchase.network.PurchaseService
import com.cynenix.rider.purchase.network.requests.PurchaseWithExistingPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithGooglePayRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithNewPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithPaypalRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithSplitPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithTransitCardRequest
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.repository.MenuRepository

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds no mutable state of its own; every call works only through the injected collaborators.
 */
class DefaultPurchaseRepository @Inject constructor(
    private val purchaseService: PurchaseService,
    private val paymentRepository: PaymentRepository,
    private val configurationManager: ConfigurationManager,
    private val menuRepository: MenuRepository,
    private val featureManager: FeatureManager,
    private val locationManager: CynenixLocationManager,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : PurchaseRepository {

    /**
     * Returns the tickets the server reports as bought. An option that is neither single nor split
     * yields an empty list, and payment methods are still synced afterwards. An exception from the
     * purchase propagates before the sync step, so the sync is skipped.
     */
    @Throws(GraphQLServiceException::class, PurchaseServiceException::class, IOException::class)
    override fun purchaseTickets(
        totalPrice: Int,
        tickets: Map<String, List<TicketDataModel>>,
        paymentMethodOption: PaymentMethodPurchaseOption,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        // Concatenates every group into one list in map iteration order and drops the keys: {"a":
        // [t1, t2], "b": [t3]} becomes [t1, t2, t3], and an empty map gives an empty list.
        val rawTickets = tickets.values.fold(listOf<TicketDataModel>()) { list, newTickets ->
            list + newTickets
        }
        val result = when (paymentMethodOption) {
            is SinglePaymentMethodPurchaseOption -> singlePaymentMethodPurchase(
                rawTickets,
                totalPrice,
                paymentMethodOption,
                purchaseTransactionId
            )
            is SplitPaymentMethodPurchaseOption -> requestPurchaseSplitPayment(
                rawTickets,
                paymentMethodOption,
                purchaseTransactionId
            )
            else -> listOf()
        }
        // Runs after any purchase that returned, even one that returned an empty list; its own
        // failures are logged inside and never reach the caller.
        syncPaymentMethodsAndStoreAsDefault(paymentMethodOption)
        return result
    }

    /**
     * Dispatches on purchaseOption only when paymentMethod is non-null. A null method, or an
     * option other than the four handled ones, returns an empty list without any network call.
     */
    @Throws(GraphQLServiceException::class, PurchaseServiceException::class, IOException::class)
    private fun singlePaymentMethodPurchase(
        rawTickets: List<TicketDataModel>,
        totalPrice: Int,
        paymentMethodOption: SinglePaymentMethodPurchaseOption,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        val shouldStorePayment = paymentMethodOption.shouldStorePayment
        val paymentMethod = paymentMethodOption.paymentMethod

        val tickets = paymentMethod?.let {
            when (paymentMethodOption.purchaseOption) {
                PaymentMethodPurchaseOption.PurchaseOption.EXISTING, PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT -> singleExistingPayment(
                    it,
                    paymentMethodOption,
                    rawTickets,
                    totalPrice,
                    purchaseTransactionId
                )
                PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME -> requestPurchaseNewCardPayment(
                    rawTickets,
                    totalPrice,
                    it,
                    shouldStorePayment,
                    purchaseTransactionId
                )
                // The Google Pay request takes the whole option rather than it, yet it is still
                // reached only with a non-null paymentMethod.
                PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY ->
                    requestPurchaseGooglePay(
                        rawTickets,
                        totalPrice,
                        paymentMethodOption,
                        purchaseTransactionId
                    )
                else -> listOf()
            }
        }
        // Copies the result into a fresh ArrayList, so a null from the let becomes an empty list.
        return ArrayList<TicketDataModel>().apply {
            tickets?.let { addAll(it) }
        }
    }

    /**
     * SMART_BENEFIT, CASH and credit-card methods use the existing-payment request, and
     * STORED_VALUE uses the transit-account request. Neither when has an else branch, so a new
     * processor or Braintree type must be routed here before this compiles.
     */
    @Throws(GraphQLServiceException::class, PurchaseServiceException::class, IOException::class)
    private fun singleExistingPayment(
        paymentMethod: PaymentMethod,
        paymentMethodOption: SinglePaymentMethodPurchaseOption,
        rawTickets: List<TicketDataModel>,
        totalPrice: Int,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        return when (paymentMethod.processor) {
            PaymentProcessor.SMART_BENEFIT, PaymentProcessor.CASH ->
                requestPurchaseExistingPayment(rawTickets, totalPrice, paymentMethod, purchaseTransactionId)
            PaymentProcessor.STORED_VALUE ->
                requestPurchaseExistingTransitAccountPayment(rawTickets, totalPrice, paymentMethod, purchaseTransactionId)
            PaymentProcessor.BRAINTREE, PaymentProcessor.CHASE ->
                when (PaymentMethod.getBraintreeType(paymentMethod)) {
                    BraintreeTypes.CREDIT_CARD -> requestPurchaseExistingPayment(rawTickets, totalPrice, paymentMethod, purchaseTransactionId)
                    // A PayPal method with no token goes through the existing-payment request. One
                    // with a token uses the PayPal request, which is built from the whole option.
                    BraintreeTypes.PAYPAL -> {
                        if (paymentMethod.token.isNullOrEmpty()) {
                            requestPurchaseExistingPayment(rawTickets, totalPrice, paymentMethod, purchaseTransactionId)
                        } else {
                            requestPurchasePaypal(rawTickets, totalPrice, paymentMethodOption, purchaseTransactionId)
                        }
                    }
                    // Reached when Google Pay arrives as an existing method. It is logged as an
                    // error, but the Google Pay purchase still goes ahead.
                    BraintreeTypes.GOOGLE_PAY -> {
                        Timber.e("Google pay option selected from existing option rather than set as purchase option")
                        requestPurchaseGooglePay(rawTickets, totalPrice, paymentMethodOption, purchaseTransactionId)
                    }
                }
        }
    }

    /**
     * Catches any Throwable from the sync and logs it, so a completed purchase still returns its
     * tickets.
     */
    private fun syncPaymentMethodsAndStoreAsDefault(paymentMethodOption: PaymentMethodPurchaseOption) {
        try {
            paymentRepository.syncPaymentMethods()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "error syncing payment methods after purchase")
        }

        // only set default if transit card is not available
        if (paymentMethodOption is SinglePaymentMethodPurchaseOption &&
            paymentMethodOption.shouldStorePayment &&
            paymentMethodOption.purchaseOption != PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME && !featureManager.isActive(FeatureFlagType.TRANSIT_CARD)
        ) {
            // Example: EXISTING with shouldStorePayment true and the flag inactive stores the
            // default, while a split option never does. A null paymentMethod skips the step.
            paymentMethodOption.paymentMethod?.let {
                paymentRepository.setUserDefaultPaymentMethodId(it)
            }
        }
    }

    /**
     * blockingGet waits for the menu of the configured scope. Any exception, including one from
     * configurationManager.get(), is logged and the code falls back to "USD", so this lookup never
     * stops a purchase.
     */
    private fun getCurrencyCode(): String {
        return try {
            menuRepository.menu(configurationManager.get().scope, false).blockingGet().currency
        } catch (t: Throwable) {
            Timber.tag("REPORT_TAG").e(t, "Currency code unavailable from menuRepository request")
            "USD"
        }
    }

    /**
     * Unlike the single-method paths, it sends no total price, only the tickets and the split
     * option. An unsuccessful result is logged and returned as an empty list instead of thrown.
     */
    @Throws(GraphQLServiceException::class, IOException::class)
    private fun requestPurchaseSplitPayment(
        rawTickets: List<TicketDataModel>,
        splitPaymentMethodPurchaseOption: SplitPaymentMethodPurchaseOption,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        val currencyCode = getCurrencyCode()
        val lastKnownLocation = locationManager.getLastKnownLocation()
        val request = PurchaseWithSplitPaymentRequest(currencyCode, rawTickets, splitPaymentMethodPurchaseOption, lastKnownLocation, purchaseTransactionId)
        // successOrThrow and the error handler both run before response.data is read; the !! then
        // throws NullPointerException if data is still null.
        val response = purchaseService.splitPaymentMethodPurchase(request).successOrThrow()
        graphQLErrorHandler.handleError(response)

        if (response.data!!.account.purchase.success) {
            return response.data!!.account.purchase.tickets
        } else {
            Timber.e("Request for split payment purchase completed but response not successful: $response")
            return listOf()
        }
    }

    /**
     * An unsuccessful purchase throws PurchaseServiceException carrying the whole response. The
     * split, new card, Google Pay and PayPal paths instead return an empty list.
     */
    @Throws(GraphQLServiceException::class, PurchaseServiceException::class, IOException::class)
    private fun requestPurchaseExistingPayment(
        rawTickets: List<TicketDataModel>,
        totalPrice: Int,
        paymentMethod: PaymentMethod,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        val currencyCode = getCurrencyCode()
        val lastKnownLocation = locationManager.getLastKnownLocation()
        val request = PurchaseWithExistingPaymentRequest(currencyCode, totalPrice, rawTickets, paymentMethod, lastKnownLocation, purchaseTransactionId)
        val response = purchaseService.existingPaymentMethodPurchase(request).successOrThrow()
        graphQLErrorHandler.handleError(response)

        // The name holds the purchase result, with its success flag and ticket list, not the
        // tickets themselves.
        val tickets = response.data!!.account.purchase
        return if (tickets.success) {
            tickets.tickets
        } else {
            throw PurchaseServiceException("Error purchasing tickets for existing payment, unsuccessful request: $response")
        }
    }

    /**
     * Same flow and failure handling as requestPurchaseExistingPayment, but with
     * PurchaseWithTransitCardRequest and the transit-account endpoint.
     */
    @Throws(GraphQLServiceException::class, PurchaseServiceException::class, IOException::class)
    private fun requestPurchaseExistingTransitAccountPayment(
        rawTickets: List<TicketDataModel>,
        totalPrice: Int,
        paymentMethod: PaymentMethod,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        val currencyCode = getCurrencyCode()
        val lastKnownLocation = locationManager.getLastKnownLocation()
        val request = PurchaseWithTransitCardRequest(currencyCode, totalPrice, rawTickets, paymentMethod, lastKnownLocation, purchaseTransactionId)
        val response = purchaseService.existingTransitAccountPaymentMethodPurchase(request).successOrThrow()
        graphQLErrorHandler.handleError(response)

        val tickets = response.data!!.account.purchase
        return if (tickets.success) {
            tickets.tickets
        } else {
            throw PurchaseServiceException("Error purchasing tickets for existing payment, unsuccessful request: $response")
        }
    }

    /**
     * shouldStorePayment is sent with the request and also gates the PAYMENT_METHOD_ADDED event.
     */
    @Throws(GraphQLServiceException::class, IOException::class)
    private fun requestPurchaseNewCardPayment(
        rawTickets: List<TicketDataModel>,
        totalPrice: Int,
        paymentMethod: PaymentMethod,
        shouldStorePayment: Boolean,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        val currencyCode = getCurrencyCode()
        val lastKnownLocation = locationManager.getLastKnownLocation()
        val request = PurchaseWithNewPaymentRequest(currencyCode, totalPrice, rawTickets, paymentMethod, shouldStorePayment, lastKnownLocation, purchaseTransactionId)
        val response = purchaseService.newCardPaymentMethodPurchase(request).successOrThrow()
        graphQLErrorHandler.handleError(response)

        if (response.data!!.account.purchase.success) {
            // Tracked only after a successful purchase, so a declined card marked for storing
            // records no added method.
            if (shouldStorePayment) {
                PaymentTrackingEvents.PAYMENT_METHOD_ADDED.track()
            }

            return response.data!!.account.purchase.tickets
        } else {
            Timber.e("Purchase with new card completed but not successful: $response")
            return listOf()
        }
    }

    /**
     * Builds its request from the whole option rather than a PaymentMethod; failure is logged and
     * yields an empty list.
     */
    @Throws(GraphQLServiceException::class, IOException::class)
    private fun requestPurchaseGooglePay(
        rawTickets: List<TicketDataModel>,
        totalPrice: Int,
        paymentMethodOption: SinglePaymentMethodPurchaseOption,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        val currencyCode = getCurrencyCode()
        val lastKnownLocation = locationManager.getLastKnownLocation()
        val request = PurchaseWithGooglePayRequest(currencyCode, totalPrice, rawTickets, paymentMethodOption, lastKnownLocation, purchaseTransactionId)
        val response = purchaseService.googlePayMethodPurchase(request).successOrThrow()
        graphQLErrorHandler.handleError(response)

        return if (response.data!!.account.purchase.success) {
            response.data!!.account.purchase.tickets
        } else {
            Timber.e("Google Pay Purchase completed but not successful: $response")
            listOf()
        }
    }

    /**
     * Reached only for a PayPal method that has a token; the request carries the whole option, and
     * failure is logged and yields an empty list.
     */
    @Throws(GraphQLServiceException::class, IOException::class)
    private fun requestPurchasePaypal(
        rawTickets: List<TicketDataModel>,
        totalPrice: Int,
        paymentMethodOption: SinglePaymentMethodPurchaseOption,
        purchaseTransactionId: String
    ): List<TicketDataModel> {
        val currencyCode = getCurrencyCode()
        val lastKnownLocation = locationManager.getLastKnownLocation()
        val request = PurchaseWithPaypalRequest(currencyCode, totalPrice, rawTickets, paymentMethodOption, lastKnownLocation, purchaseTransactionId)
        val response = purchaseService.paypalPaymentMethodPurchase(request).successOrThrow()
        graphQLErrorHandler.handleError(response)

        return if (response.data!!.account.purchase.success) {
            response.data!!.account.purchase.tickets
        } else {
            Timber.e("Paypal Purchase completed but not successful: $response")
            listOf()
        }
    }
}
