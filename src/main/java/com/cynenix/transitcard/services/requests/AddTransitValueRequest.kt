/*
 * Builds the GraphQL purchase mutation that adds value to a transit account, and turns a payment
 * method into the PaymentInput that mutation carries. The constructor hands its PurchaseInput
 * fields to getVariables, which reassembles them into a fresh PurchaseInput beside the
 * access-token placeholder, and the base GraphQLRequest receives the query text, operation name
 * and that variable map. generatePaymentInput picks one of three payment shapes: a new one-time
 * card, an existing method by id, or a Google Pay token.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.model.PaymentRequestInputType

class AddTransitValueRequest(private val purchaseInput: PurchaseInput) : GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    getVariables(purchaseInput.currency, purchaseInput.payment, purchaseInput.device, purchaseInput.value)
) {

    companion object {
        val OPERATION_NAME = ""
        val ADD_VALUE_INPUT_PARAM = "PurchaseInput"
        val ACCESS_TOKEN_PARAM = "accessToken"
        /**
         * Each ${'$'} emits a literal dollar sign, so ${'$'}$ADD_VALUE_INPUT_PARAM becomes the
         * GraphQL variable $PurchaseInput, and these names must match the keys getVariables puts
         * in the map. The selection returns success and the transitAccount list that the
         * repository reads from account.purchase.
         */
        val QUERY = """
          mutation $OPERATION_NAME(${'$'}$ADD_VALUE_INPUT_PARAM: PurchaseInput!, ${'$'}$ACCESS_TOKEN_PARAM: String!){
            account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
              purchase(input: ${'$'}$ADD_VALUE_INPUT_PARAM){
                success
                transitAccount {
                  id
                  userId
                  nickname
                  transitAccountType
                  transitCards {
                    riderType
                  }
                  storedValue {
                    balance
                    buckets {
                      id
                      redeemSequence
                      bucketType
                      amount
                    }
                  }
                }
              }
            }
          }"""

        fun getVariables(
            currency: String,
            paymentInput: PaymentInput,
            deviceInput: DeviceInput,
            valueInput: List<ValueInput>?,
        ): Map<String, Any> = mapOf(
            ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
            ADD_VALUE_INPUT_PARAM to PurchaseInput(currency = currency, value = valueInput, payment = paymentInput, device = deviceInput)
        )

        /*
         * Two methods are provided to generate the PaymentInput object:
         * - generatePaymentInput picks the input from the payment method's Braintree type
         * - generateSplitPaymentInput always uses the existing payment method
         */

        fun generatePaymentInput(paymentRequestInputType: PaymentRequestInputType, paymentMethod: PaymentMethod, amount: Int):PaymentInput? {
            // Only CREDIT_CARD looks at the method's own flags; a credit card that is neither
            // one-time nor stored, PayPal and any other type all use the saved id. Example: a
            // stored card with an id yields one ExistingPaymentInput holding that id, the amount
            // and its processor.
            return when(PaymentMethod.getBraintreeType(paymentMethod)) {
                BraintreeTypes.CREDIT_CARD -> {
                    when {
                        paymentMethod.isOneTimeCardPayment -> {
                            getOneTimeCardPaymentInput(paymentMethod, amount)
                        }
                        paymentMethod.isStoredCard -> {
                            getExistingMethodPaymentInput(paymentMethod, amount)
                        }
                        else -> {
                            getExistingMethodPaymentInput(paymentMethod, amount)
                        }
                    }
                }
                BraintreeTypes.PAYPAL -> {
                    getExistingMethodPaymentInput(paymentMethod, amount)
                }
                BraintreeTypes.GOOGLE_PAY -> {
                    // Google Pay ignores paymentMethod and takes the token from
                    // paymentRequestInputType, so this branch never returns null.
                    getExistingGooglePaymentMethodInput(paymentRequestInputType, amount)
                }
                else -> {
                    getExistingMethodPaymentInput(paymentMethod, amount)
                }
            }
        }

        fun generateSplitPaymentInput(paymentMethod: PaymentMethod, amount: Int): PaymentInput? {
            return getExistingMethodPaymentInput(paymentMethod, amount)
        }

        /**
         * Returns null when the method has no token; otherwise one new-card entry is sent with the
         * other two PaymentInput slots null.
         */
        private fun getOneTimeCardPaymentInput(paymentMethod: PaymentMethod, amount: Int): PaymentInput? {
            paymentMethod.token?.let {
                val token = it
                val processor = paymentMethod.processor
                val label = paymentMethod.nickname ?: ""
                val newCardInput = NewCardInput(amount, processor, token, false, label)
                return PaymentInput(null, listOf(newCardInput), null)
            }
            return null
        }

        /**
         * Returns null when the method has no id, so callers must handle a missing payment input.
         */
        private fun getExistingMethodPaymentInput(paymentMethod: PaymentMethod, amount: Int): PaymentInput? {
            paymentMethod.id?.let {
                val existingCardInput = ExistingPaymentInput(it, amount, paymentMethod.processor)
                return PaymentInput(null, null, listOf(existingCardInput))
            }
            return null
        }

        private fun getExistingGooglePaymentMethodInput(paymentRequestInputType: PaymentRequestInputType, amount: Int): PaymentInput {
            return PaymentInput(GooglePayInput(paymentRequestInputType.token, amount, PaymentProcessor.BRAINTREE))
        }
    }
}
