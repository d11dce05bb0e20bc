/*
 * Builds the GraphQL variables for a purchase paid through a PayPal payment method and passes
 * them, with the shared payment query and operation name, to GraphQLRequest. The constructor
 * replaces a missing location with DeviceLocation(0f, 0f) before calling the companion's
 * getVariables. That method wraps the option's payment method in a PaypalPaymentRequest, converts
 * the tickets via TicketForPurchase and nests everything under the purchase input key beside the
 * access token placeholder. When the option has no payment method, it returns an empty map
 * instead.
 */
package com.cynenix.rider.purchase.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.network.graphql.model.PaymentRequest
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.model.PaymentRequestInputType
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.purchase.network.requests.subcomponents.TicketForPurchase
import com.cynenix.ticketing.model.DeviceLocation
import com.cynenix.ticketing.model.TicketDataModel

/**
 * This request will create an paypal payment for the server to process during the purchase.
 */
class PurchaseWithPaypalRequest(
    currency: String,
    totalPrice: Int,
    tickets: List<TicketDataModel>,
    paymentMethodPurchaseOption: SinglePaymentMethodPurchaseOption,
    location: DeviceLocation?,
    purchaseTransactionId: String
) : GraphQLRequest<Any>(PaymentRequest.QUERY,
    PaymentRequest.OPERATION_NAME,
    getVariables(
        currency,
        totalPrice,
        tickets,
        paymentMethodPurchaseOption,
        location ?: DeviceLocation(0f, 0f),
        purchaseTransactionId
    )), PaymentRequest {

    companion object {

        fun getVariables(currency: String,
                         totalPrice: Int,
                         tickets: List<TicketDataModel>,
                         paymentMethodPurchaseOption: SinglePaymentMethodPurchaseOption,
                         location: DeviceLocation,
                         purchaseTransactionId: String): Map<String, Any> {
            val payPalPaymentMethod = paymentMethodPurchaseOption.paymentMethod

            // Without a payment method there is nothing to send.
            payPalPaymentMethod?.let {
                // The single PayPal entry carries the full totalPrice, and a null token is sent as
                // "0"; unlike the new-card request, there is no store flag or nickname.
                val purchaseInfo = PaypalPaymentRequest(
                    PaypalPaymentInfoForPurchase(
                        totalPrice, payPalPaymentMethod.processor, payPalPaymentMethod.token ?: "0"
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
                val accessTokenVariable = PaymentRequest.ACCESS_TOKEN_PARAM to
                    AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER
                // Returning from inside let exits getVariables itself, so the empty map below is
                // reached only when payPalPaymentMethod is null.
                return mapOf(accessTokenVariable, PaymentRequest.PURCHASE_INPUT to subRequest)
            }
            // With an empty map, the request carries neither the access token placeholder nor any
            // purchase input.
            return mapOf()
        }

        /**
         * This class is private to this companion, so it is distinct from the new-card class of
         * the same name. Its payment field holds a PaypalPaymentRequest.
         */
        private data class PurchaseNewCardPaymentRequest(val currency: String,
                                                                     val payment: PaypalPaymentRequest,
                                                                     val products: Array<TicketForPurchase>,
                                                                     val device: DeviceLocation,
                                                                     val purchaseTransactionId: String)
        /**
         * Token and processor are forwarded straight from the single PayPal entry, and id is
         * always "0".
         */
        class PaypalPaymentRequest(val paypal: PaypalPaymentInfoForPurchase): PaymentRequestInputType {
            override val token: String get() = paypal.token
            override val processor: PaymentProcessor get() = paypal.processor
            override val id: String get() = "0"
        }
        data class PaypalPaymentInfoForPurchase(val amount: Int,
                                                          val processor: PaymentProcessor,
                                                          val token: String)
    }

}
