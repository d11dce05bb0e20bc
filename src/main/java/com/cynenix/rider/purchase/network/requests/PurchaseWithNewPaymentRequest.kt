/*
 * Builds the GraphQL variables for a purchase paid with a new payment method and passes them, with
 * the shared payment query and operation name, to GraphQLRequest. The constructor replaces a
 * missing location with DeviceLocation(0f, 0f) before calling the companion's getVariables. That
 * method wraps the payment method in a one-element NewCardPaymentRequest, converts the tickets
 * through TicketForPurchase and nests both in a private PurchaseNewCardPaymentRequest, stored
 * under the purchase input key.
 */
package com.cynenix.rider.purchase.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.network.graphql.model.PaymentRequest
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.model.PaymentRequestInputType
import com.cynenix.rider.purchase.network.requests.subcomponents.TicketForPurchase
import com.cynenix.ticketing.model.DeviceLocation
import com.cynenix.ticketing.model.TicketDataModel

/**
 * This request will create a new payment for the server to process during the purchase.
 */
class PurchaseWithNewPaymentRequest(
    currency: String,
    totalPrice: Int,
    tickets: List<TicketDataModel>,
    paymentMethod: PaymentMethod,
    shouldStorePayment: Boolean,
    location: DeviceLocation?,
    purchaseTransactionId: String
) : GraphQLRequest<Any>(PaymentRequest.QUERY,
    PaymentRequest.OPERATION_NAME,
    getVariables(
        currency,
        totalPrice,
        tickets,
        paymentMethod,
        shouldStorePayment,
        location ?: DeviceLocation(0f, 0f),
        purchaseTransactionId
    )), PaymentRequest {

    /**
     * getVariables lives in the companion because it runs as an argument to the superclass
     * constructor, before any instance exists.
     */
    companion object {

        fun getVariables(currency: String,
                         totalPrice: Int,
                         tickets: List<TicketDataModel>,
                         paymentMethod: PaymentMethod,
                         shouldStorePayment: Boolean,
                         location: DeviceLocation,
                         purchaseTransactionId: String): Map<String, Any> {
            val type = PaymentRequest.PURCHASE_INPUT
            // Exactly one new card entry is sent, and it carries the full totalPrice as its
            // amount. A null token becomes "0" and a null nickname becomes an empty string, so
            // every field is non-null.
            val purchaseInfo = NewCardPaymentRequest(
                newCards = arrayOf(
                    NewPaymentInfoForPurchase(
                        amount = totalPrice,
                        processor = paymentMethod.processor,
                        store = shouldStorePayment,
                        token = paymentMethod.token ?: "0",
                        nickname = paymentMethod.nickname ?: ""
                    )
                )
            )
            val products = TicketForPurchase.convertTicketsForRequest(tickets)
            val subRequest = PurchaseNewCardPaymentRequest(
                currency = currency,
                payment = purchaseInfo,
                products = products,
                device = location,
                purchaseTransactionId = purchaseTransactionId
            )
            // The token entry holds AccessTokenManager's placeholder, not a token read here. The
            // map always has two entries: ACCESS_TOKEN_PARAM to the placeholder and PURCHASE_INPUT
            // to subRequest.
            val accessTokenVariable = PaymentRequest.ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER
            return mapOf(accessTokenVariable, type to subRequest)
        }
        private data class PurchaseNewCardPaymentRequest(val currency: String,
                                                                     val payment: NewCardPaymentRequest,
                                                                     val products: Array<TicketForPurchase>,
                                                                     val device: DeviceLocation,
                                                                     val purchaseTransactionId: String)
        /**
         * Token and processor come from the first card. With an empty array they fall back to "0"
         * and PaymentProcessor.BRAINTREE, and id is fixed at "0".
         */
        class NewCardPaymentRequest(val newCards: Array<NewPaymentInfoForPurchase>): PaymentRequestInputType {
            override val token: String get() = newCards.firstOrNull()?.token ?: "0"
            override val processor: PaymentProcessor get() = newCards.firstOrNull()?.processor ?: PaymentProcessor.BRAINTREE
            override val id: String = "0"
        }
        data class NewPaymentInfoForPurchase(val amount: Int, val processor: PaymentProcessor, val token: String,
                                             val store: Boolean, val nickname: String)
    }

}
