/*
 * Builds the GraphQL payment request for buying tickets with Google Pay, which carries a payment
 * token rather than a method id. The constructor passes PaymentRequest.QUERY, its operation name
 * and the map from getVariables to GraphQLRequest. getVariables takes the payment method from the
 * SinglePaymentMethodPurchaseOption. It wraps the method's token and processor in
 * GooglePayInfoForPurchase inside a GooglePayPaymentRequest. The purchase input carries that
 * request together with the currency, the converted tickets, the device location and the
 * transaction id.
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

class PurchaseWithGooglePayRequest(
    currency: String,
    totalPrice: Int,
    tickets: List<TicketDataModel>,
    paymentMethodPurchaseOption: SinglePaymentMethodPurchaseOption,
    location: DeviceLocation?,
    purchaseTransactionId: String
) : GraphQLRequest<Any>(
    PaymentRequest.QUERY,
    PaymentRequest.OPERATION_NAME,
    getVariables(
        currency,
        totalPrice,
        tickets,
        paymentMethodPurchaseOption,
        location ?: DeviceLocation(0F, 0F),
        purchaseTransactionId
    )
), PaymentRequest {
    companion object {
        fun getVariables(
            currency: String,
            totalPrice: Int,
            tickets: List<TicketDataModel>,
            paymentMethodPurchaseOption: SinglePaymentMethodPurchaseOption,
            deviceLocation: DeviceLocation,
            purchaseTransactionId: String
        ): Map<String, Any> {
            val paymentMethod = paymentMethodPurchaseOption.paymentMethod

            // When the option holds no payment method, the result is an empty map. The request is
            // then built with neither the access-token entry nor a purchase input.
            return if (paymentMethod != null) {
                mapOf(
                    PaymentRequest.ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
                    PaymentRequest.PURCHASE_INPUT to PurchaseNewCardPaymentRequest(
                        currency,
                        GooglePayPaymentRequest(
                            GooglePayInfoForPurchase(
                                totalPrice,
                                paymentMethod.processor,
                                paymentMethod.token ?: "0"
                            )
                        ),
                        TicketForPurchase.convertTicketsForRequest(tickets),
                        deviceLocation,
                        purchaseTransactionId
                    )
                )
            } else emptyMap()
        }

        /**
         * Private to the companion. It leaves this class only as a value in the variables map,
         * which is typed as Any.
         */
        private data class PurchaseNewCardPaymentRequest(
            val currency: String,
            val payment: GooglePayPaymentRequest,
            val products: Array<TicketForPurchase>,
            val device: DeviceLocation,
            val purchaseTransactionId: String
        )

        /**
         * Unlike the existing-payment request, this holds one payment object instead of an array.
         * Token and processor are therefore read straight from it, with no fallback.
         */
        class GooglePayPaymentRequest(
            val googlePay: GooglePayInfoForPurchase
        ) : PaymentRequestInputType {
            override val token: String
                get() = googlePay.token

            override val processor: PaymentProcessor
                get() = googlePay.processor

            /**
             * The id is always "0"; this payment is carried by its token.
             */
            override val id: String
                get() = "0"
        }

        data class GooglePayInfoForPurchase(
            val amount: Int,
            val processor: PaymentProcessor,
            val token: String
        )
    }
}
