/*
 * Builds the GraphQL payment request for buying tickets with a given PaymentMethod, identified by
 * its id. The constructor passes PaymentRequest.QUERY, its operation name and the map from
 * getVariables to GraphQLRequest. That map nests a purchase input holding the currency, a
 * one-entry payment list, the converted tickets, the device location and the transaction id. The
 * nested ExistingPaymentRequest exposes that payment through PaymentRequestInputType.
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

class PurchaseWithExistingPaymentRequest(
    currency: String,
    totalPrice: Int,
    tickets: List<TicketDataModel>,
    paymentMethod: PaymentMethod,
    location: DeviceLocation?,
    purchaseTransactionId: String
) : GraphQLRequest<Any>(
    PaymentRequest.QUERY,
    PaymentRequest.OPERATION_NAME,
    getVariables(
        currency,
        totalPrice,
        tickets,
        paymentMethod,
        location ?: DeviceLocation(0F, 0F),
        purchaseTransactionId
    )
), PaymentRequest {
    companion object {
        /**
         * The map has exactly two entries: the access-token parameter, whose value is
         * AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER, and the purchase input. The whole
         * totalPrice goes to the single payment entry, and a method with a null id is sent with id
         * "0".
         */
        fun getVariables(
            currency: String,
            totalPrice: Int,
            tickets: List<TicketDataModel>,
            paymentMethod: PaymentMethod,
            deviceLocation: DeviceLocation,
            purchaseTransactionId: String
        ): Map<String, Any> = mapOf(
            PaymentRequest.ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
            PaymentRequest.PURCHASE_INPUT to PurchaseExistingPaymentRequest(
                currency,
                ExistingPaymentRequest(
                    arrayOf(
                        PaymentInfoForPurchase(
                            totalPrice,
                            paymentMethod.processor,
                            paymentMethod.id ?: "0"
                        )
                    )
                ),
                TicketForPurchase.convertTicketsForRequest(tickets),
                deviceLocation,
                purchaseTransactionId
            )
        )

        data class PurchaseExistingPaymentRequest(
            val currency: String,
            val payment: ExistingPaymentRequest,
            val products: Array<TicketForPurchase>,
            val device: DeviceLocation,
            val purchaseTransactionId: String
        )

        /**
         * Wraps the payment list, which getVariables always fills with exactly one entry.
         */
        class ExistingPaymentRequest(
            val existingPayment: Array<PaymentInfoForPurchase>
        ) : PaymentRequestInputType {
            // The token is always "0"; only the processor and the id come from the payment entry.
            override val token: String
                get() = "0"

            // Reads only the first entry. An empty array falls back to BRAINTREE here and to id
            // "0" below.
            override val processor: PaymentProcessor
                get() = existingPayment.firstOrNull()?.processor ?: PaymentProcessor.BRAINTREE

            override val id: String
                get() = existingPayment.firstOrNull()?.id ?: "0"
        }

        data class PaymentInfoForPurchase(
            val amount: Int,
            val processor: PaymentProcessor,
            val id: String
        )
    }
}
