/*
 * Builds the GraphQL payment request for a ticket purchase paid with up to two payment methods.
 * The constructor passes the shared payment query, the operation name and a variables map from
 * getVariables up to GraphQLRequest. getSplitPaymentRequest sorts each of the two methods into a
 * PayPal, Google Pay, existing-payment or new-card bucket and packs the buckets into a
 * SplitPaymentRequest. The nested PaymentInfo subclasses are the per-method entries that the
 * request carries.
 */
package com.cynenix.rider.purchase.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.network.graphql.model.PaymentRequest
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.model.PaymentRequestInputType
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.purchase.network.requests.subcomponents.TicketForPurchase
import com.cynenix.ticketing.model.DeviceLocation
import com.cynenix.ticketing.model.TicketDataModel

// Holds constants and structs related to purchase with a split payment
class PurchaseWithSplitPaymentRequest(currency: String,
                                      tickets: List<TicketDataModel>,
                                      paymentMethodPurchaseOption: SplitPaymentMethodPurchaseOption,
                                      location: DeviceLocation = DeviceLocation(0.0f, 0.0f),
                                      purchaseTransactionId: String):
        GraphQLRequest<Any>(
                PaymentRequest.QUERY,
                PaymentRequest.OPERATION_NAME,
                getVariables(
                    currency, tickets, paymentMethodPurchaseOption, location, purchaseTransactionId
                )
        ), PaymentRequest {

    /**
     * These helpers live in the companion because the superclass constructor arguments are
     * evaluated before the instance exists, so they cannot call instance members.
     */
    companion object {
        /**
         * Returns the variables for the split payment purchase request.
         */
        fun getVariables(currency: String,
                         tickets: List<TicketDataModel>,
                         paymentMethodPurchaseOption: SplitPaymentMethodPurchaseOption,
                         location: DeviceLocation,
                         purchaseTransactionId: String): Map<String, Any> {
            // The map has exactly two entries: the access-token parameter set to
            // AccessTokenManager's placeholder constant, and the purchase input, which bundles
            // currency, split payment, converted tickets, location and transaction id.
            return mapOf(PaymentRequest.ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
                         PaymentRequest.PURCHASE_INPUT to PurchaseRequest(
                             currency,
                             getSplitPaymentRequest(paymentMethodPurchaseOption),
                             TicketForPurchase.convertTicketsForRequest(tickets),
                             location,
                             purchaseTransactionId))
        }

        /**
         * Returns the split payment request piece of the purchase request.
         */
        fun getSplitPaymentRequest(paymentMethodPurchaseOption: SplitPaymentMethodPurchaseOption): SplitPaymentRequest {
            // Each slot has its own method, amount, new-card flag and store flag, and these are
            // read in pairs so that the two slots go through the same code below.
            val firstPaymentMethod = paymentMethodPurchaseOption.firstPaymentMethod
            val secondPaymentMethod = paymentMethodPurchaseOption.secondPaymentMethod
            val firstPaymentAmount = paymentMethodPurchaseOption.firstPaymentAmount
            val secondPaymentAmount = paymentMethodPurchaseOption.secondPaymentAmount
            val firstPaymentIsNewCard = paymentMethodPurchaseOption.firstPaymentIsNewCard
            val secondPaymentIsNewCard = paymentMethodPurchaseOption.secondPaymentIsNewCard
            val firstPaymentShouldStore = paymentMethodPurchaseOption.firstPaymentShouldStore
            val secondPaymentShouldStore = paymentMethodPurchaseOption.secondPaymentShouldStore

            // The four buckets are shared by both calls to addPaymentInfoToRequestObjects, so the
            // second method is added next to whatever the first one put in.
            val paypalList = ArrayList<PayPalOrGooglePayInfoForPurchase>()
            val googlePayList = ArrayList<PayPalOrGooglePayInfoForPurchase>()
            val existingList = ArrayList<CardPaymentInfoForPurchase>()
            val newList = ArrayList<NewPaymentInfoForPurchase>()
            // A slot with no payment method adds nothing, so a single-method purchase is allowed
            // and yields a request with only that method.
            if (null != firstPaymentMethod) {
                addPaymentInfoToRequestObjects(firstPaymentMethod,
                                               firstPaymentAmount,
                                               firstPaymentIsNewCard,
                                               firstPaymentShouldStore,
                                               paypalList,
                                               googlePayList,
                                               existingList,
                                               newList)
            }
            // This runs after the first slot, so within a bucket the first method's entry always
            // comes before the second's.
            if (null != secondPaymentMethod) {
                addPaymentInfoToRequestObjects(secondPaymentMethod,
                                               secondPaymentAmount,
                                               secondPaymentIsNewCard,
                                               secondPaymentShouldStore,
                                               paypalList,
                                               googlePayList,
                                               existingList,
                                               newList)
            }

            // PayPal and Google Pay keep only their first entry, so a second method of the same
            // kind is dropped. The list fields become arrays, or null when empty. Example: PayPal
            // with a token plus a stored credit card gives paypal set, existingPayment holding one
            // element, and googlePay and newCards null.
            return SplitPaymentRequest(
                paypal = paypalList.firstOrNull(),
                googlePay = googlePayList.firstOrNull(),
                existingPayment = if (existingList.isNotEmpty()) existingList.toTypedArray() else null,
                newCards = if (newList.isNotEmpty()) newList.toTypedArray() else null
            )
        }

        /**
         * Routes one method's PaymentInfo into the matching bucket by its runtime subclass; a null
         * result or an unrecognised kind goes to handleUnknownPaymentInfo.
         */
        private fun addPaymentInfoToRequestObjects(paymentMethod: PaymentMethod,
                                                   paymentAmount: Int,
                                                   paymentMethodIsNew: Boolean,
                                                   paymentMethodShouldStore: Boolean,
                                                   payPalList: MutableList<PayPalOrGooglePayInfoForPurchase>,
                                                   googlePayList: MutableList<PayPalOrGooglePayInfoForPurchase>,
                                                   existingList: MutableList<CardPaymentInfoForPurchase>,
                                                   newList: MutableList<NewPaymentInfoForPurchase>) {
            when (val paymentInfo = getPaymentInfoFromPaymentMethod(paymentMethod,
                                                                    paymentAmount,
                                                                    paymentMethodIsNew,
                                                                    paymentMethodShouldStore)) {
                is NewPaymentInfoForPurchase -> newList.add(paymentInfo)
                is CardPaymentInfoForPurchase -> existingList.add(paymentInfo)
                is PayPalOrGooglePayInfoForPurchase -> when (paymentInfo.processor) {
                    // PayPal and Google Pay share one class, so the Braintree type is checked
                    // again here to pick the bucket. A PayPal entry that became
                    // CardPaymentInfoForPurchase was already routed to existingList above.
                    PaymentProcessor.BRAINTREE -> when (PaymentMethod.getBraintreeType(paymentMethod)) {
                        BraintreeTypes.GOOGLE_PAY -> googlePayList.add(paymentInfo)
                        BraintreeTypes.PAYPAL -> payPalList.add(paymentInfo)
                        else -> handleUnknownPaymentInfo(paymentInfo)
                    }
                    else -> handleUnknownPaymentInfo(paymentInfo)
                }
                else -> handleUnknownPaymentInfo(paymentInfo)
            }
        }

        /**
         * The body is empty, so an unrecognised or null payment info is left out of every bucket
         * and never reaches the request.
         */
        private fun handleUnknownPaymentInfo(paymentInfo: PaymentInfo?) {
        }

        /**
         * Maps a method to its request entry by processor first and then, for Braintree, by
         * Braintree type. It returns null for any combination not listed.
         */
        private fun getPaymentInfoFromPaymentMethod(paymentMethod: PaymentMethod,
                                                    purchaseAmount: Int,
                                                    paymentMethodIsNew: Boolean,
                                                    shouldStorePaymentMethod: Boolean): PaymentInfo? {
            return when (paymentMethod.processor) {
                PaymentProcessor.BRAINTREE -> when (PaymentMethod.getBraintreeType(paymentMethod)) {
                    // When the token is null, a Google Pay entry is still built, with the literal
                    // "0" in its place.
                    BraintreeTypes.GOOGLE_PAY -> PayPalOrGooglePayInfoForPurchase(purchaseAmount,
                                                                   paymentMethod.processor,
                                                                   paymentMethod.token ?: "0")
                    BraintreeTypes.PAYPAL -> {
                        // Without a token the PayPal account is referenced by its stored id
                        val token = paymentMethod.token
                        // An empty token counts the same as a missing one, so a PayPal method with
                        // token "" becomes an existing-payment entry keyed by id.
                        if (token.isNullOrEmpty()) {
                            CardPaymentInfoForPurchase(purchaseAmount,
                                                       paymentMethod.processor,
                                                       paymentMethod.id ?: "0")
                        } else {
                            PayPalOrGooglePayInfoForPurchase(purchaseAmount,
                                                             paymentMethod.processor,
                                                             token)
                        }
                    }
                    // Braintree credit cards go through the same new-versus-existing choice as the
                    // SMART_BENEFIT and CHASE processors below.
                    BraintreeTypes.CREDIT_CARD -> {
                        constructStandardInfoForPurchase(purchaseAmount,
                                                         paymentMethodIsNew,
                                                         shouldStorePaymentMethod,
                                                         paymentMethod)
                    }
                    else -> handleUnknownPaymentMethod(paymentMethod)
                }
                // Both processors share one branch and are handled like a Braintree credit card,
                // without any Braintree type check.
                PaymentProcessor.SMART_BENEFIT,
                PaymentProcessor.CHASE -> {
                    constructStandardInfoForPurchase(purchaseAmount,
                                                     paymentMethodIsNew,
                                                     shouldStorePaymentMethod,
                                                     paymentMethod)
                }
                else -> handleUnknownPaymentMethod(paymentMethod)
            }
        }

        /**
         * Always returns null; the caller then routes that null into handleUnknownPaymentInfo, so
         * the method is dropped.
         */
        private fun handleUnknownPaymentMethod(paymentMethod: PaymentMethod): PaymentInfo? {
            return null
        }

        /**
         * Picks the entry shape from the new-card flag, not from the method's contents.
         */
        private fun constructStandardInfoForPurchase(purchaseAmount: Int,
                                                     paymentMethodIsNew: Boolean,
                                                     shouldStorePaymentMethod: Boolean,
                                                     paymentMethod: PaymentMethod): PaymentInfo {
            // A new card is sent by token together with the store flag and nickname, with a
            // missing nickname sent as an empty string. An existing card is sent only by id, and
            // the store flag is ignored on that path.
            return if (paymentMethodIsNew) {
                NewPaymentInfoForPurchase(purchaseAmount,
                                          paymentMethod.processor,
                                          paymentMethod.token ?: "0",
                                          shouldStorePaymentMethod,
                                          paymentMethod.nickname ?: "")
            } else {
                CardPaymentInfoForPurchase(purchaseAmount,
                                           paymentMethod.processor,
                                           paymentMethod.id ?: "0")
            }
        }
    }

    /** Represents a purchase request object */
    class PurchaseRequest(val currency: String,
                          val payment: SplitPaymentRequest,
                          val products: Array<TicketForPurchase>,
                          val device: DeviceLocation,
                          val purchaseTransactionId: String)

    /** Represents the payment inputs for a split payment purchase. */
    class SplitPaymentRequest(val paypal: PayPalOrGooglePayInfoForPurchase? = null,
                              val googlePay: PayPalOrGooglePayInfoForPurchase? = null,
                              val existingPayment: Array<CardPaymentInfoForPurchase>? = null,
                              val newCards: Array<NewPaymentInfoForPurchase>? = null): PaymentRequestInputType {

        /**
         * These overrides return fixed values whatever the buckets hold: processor BRAINTREE, with
         * id and token both "0".
         */
        override val processor: PaymentProcessor
            get() = PaymentProcessor.BRAINTREE
        override val id: String
            get() = "0"
        override val token: String
            get() = "0"
    }

    /**
     * Common base for the entries; amount is taken unchanged from the purchase option's per-slot
     * amount.
     */
    abstract class PaymentInfo(val amount: Int, val processor: PaymentProcessor)

    class PayPalOrGooglePayInfoForPurchase(amount: Int,
                                           processor: PaymentProcessor,
                                           val token: String): PaymentInfo(amount, processor)

    class CardPaymentInfoForPurchase(amount: Int,
                                     processor: PaymentProcessor,
                                     val id: String): PaymentInfo(amount, processor)

    class NewPaymentInfoForPurchase(amount: Int,
                                    processor: PaymentProcessor,
                                    val token: String,
                                    val store: Boolean,
                                    val nickname: String): PaymentInfo(amount, processor)
}
