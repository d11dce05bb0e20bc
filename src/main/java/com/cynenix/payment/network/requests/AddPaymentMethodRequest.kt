/*
 * Builds the GraphQL mutation that adds a payment method to the account. The constructor passes
 * its arguments through getVariables, whose map keys are the same constants named in QUERY, so the
 * variables line up with the declared $paymentMethodInput and $accessToken. The response selects
 * the new method's id, nickname and processor.
 */
package com.cynenix.payment.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.payment.model.PaymentProcessor

class AddPaymentMethodRequest(token: String, processor: PaymentProcessor, nickname: String?) :
    GraphQLRequest<Any>(QUERY, OPERATION_NAME, getVariables(token, processor, nickname)) {

    companion object {

        val OPERATION_NAME = "AddPaymentMethod"

        val PAYMENT_METHOD_INPUT_PARAM = "paymentMethodInput"
        val ACCESS_TOKEN_PARAM = "accessToken"

        /**
         * Inside the raw string, $${PAYMENT_METHOD_INPUT_PARAM} renders as $paymentMethodInput:
         * the first dollar is literal and the second opens a template. Amount and barcode fields
         * come back only when the new method is an AmountAvailablePaymentMethod.
         */
        val QUERY = """
          mutation $OPERATION_NAME($${PAYMENT_METHOD_INPUT_PARAM}: PaymentMethodInput!, $${ACCESS_TOKEN_PARAM}: String!){
            account(accessToken: $${ACCESS_TOKEN_PARAM}){
              addPaymentMethod(input: $${PAYMENT_METHOD_INPUT_PARAM}){
                paymentMethod{
                  id
                  nickname
                  processor
                  ... on AmountAvailablePaymentMethod {
                      amountAvailable
                      amountAvailableType
                      barcode
                  }
                }
              }
            }
          }"""

        /**
         * The access token comes from AccessTokenManager's constant rather than from the caller,
         * and the three caller inputs are wrapped in one AddPaymentMethodInput object.
         */
        fun getVariables(token: String, processor: PaymentProcessor, nickname: String?): Map<String, Any> {
            return mapOf(
                ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
                PAYMENT_METHOD_INPUT_PARAM to AddPaymentMethodInput(token, processor, nickname)
            )
        }
    }
}
