/*
 * Builds the GraphQL payment request for a ticket purchase charged in full to one stored payment
 * method. It reuses the existing-payment request types from PurchaseWithExistingPaymentRequest. A
 * null location is replaced with DeviceLocation(0.0f, 0.0f) in the superclass call, because
 * getVariables takes only a non-null location. That call also supplies the shared payment query
 * and the operation name.
 */
package com.cynenix.rider.purchase.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.network.graphql.model.PaymentRequest
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.purchase.network.requests.PurchaseWithExistingPaymentRequest.Companion.ExistingPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithExistingPaymentRequest.Companion.PaymentInfoForPurchase
import com.cynenix.rider.purchase.network.requests.PurchaseWithExistingPaymentRequest.Companion.PurchaseExistingPaymentRequest
import com.cynenix.rider.purchase.network.requests.subcomponents.TicketForPurchase
import com.cynenix.ticketing.model.DeviceLocation
import com.cynenix.ticketing.model.TicketDataModel

class PurchaseWithTransitCardRequest(currency: String,
                                     totalPrice: Int,
                                     tickets: List<TicketDataModel>,
                                     paymentMethod: PaymentMethod,
                                     location: DeviceLocation?,
                                     purchaseTransactionId: String):
        GraphQLRequest<Any>(PaymentRequest.QUERY,
                            PaymentRequest.OPERATION_NAME,
                            getVariables(currency,
                                         totalPrice,
                                         tickets,
                                         paymentMethod,
                                         location ?: DeviceLocation(0.0f, 0.0f),
                                         purchaseTransactionId)),
        PaymentRequest {

    companion object {
        /**
         * Declared in the companion so that the superclass constructor call can use it before the
         * instance exists.
         */
        fun getVariables(currency: String,
                         totalPrice: Int,
                         tickets: List<TicketDataModel>,
                         paymentMethod: PaymentMethod,
                         deviceLocation: DeviceLocation,
                         purchaseTransactionId: String): Map<String, Any> {
            // The whole totalPrice goes to a single existing-payment entry keyed by the method's
            // id, with "0" used when the id is null. The token is not sent, and no PayPal, Google
            // Pay or new-card entry is built. The access-token parameter is set to
            // AccessTokenManager's placeholder constant, as in the split-payment request.
            return mapOf(
                PaymentRequest.ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
                PaymentRequest.PURCHASE_INPUT to PurchaseExistingPaymentRequest(currency,
                    ExistingPaymentRequest(existingPayment = arrayOf(PaymentInfoForPurchase(amount = totalPrice,
                                                                                        processor = paymentMethod.processor,
                                                                                        id = paymentMethod.id ?: "0"))),
                    TicketForPurchase.convertTicketsForRequest(tickets),
                    deviceLocation,
                    purchaseTransactionId)
            )
        }
    }
}
