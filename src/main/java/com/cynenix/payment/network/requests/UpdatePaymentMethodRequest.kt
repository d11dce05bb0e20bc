/*
 * Builds the GraphQL mutation that updates an existing payment method from a PaymentMethod model
 * and reads back its id, nickname and processor. The variables map and the query share the same
 * parameter constants, so their names stay aligned.
 */
package com.cynenix.payment.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.payment.model.PaymentMethod

class UpdatePaymentMethodRequest(paymentMethod: PaymentMethod) :
    GraphQLRequest<Any>(QUERY, OPERATION_NAME, getVariables(paymentMethod)) {

    companion object {

        val OPERATION_NAME = "UpdatePaymentMethod"

        val UPDATE_PAYMENT_METHOD_INPUT_PARAM = "updatePaymentMethodInput"
        val ACCESS_TOKEN_PARAM = "accessToken"

        val QUERY = """
          mutation $OPERATION_NAME($${UPDATE_PAYMENT_METHOD_INPUT_PARAM}: UpdatePaymentMethodInput!, $${ACCESS_TOKEN_PARAM}: String!){
            account(accessToken: $${ACCESS_TOKEN_PARAM}){
              updatePaymentMethod(input: $${UPDATE_PAYMENT_METHOD_INPUT_PARAM}) {
                paymentMethod{
                  id
                  nickname
                  processor
                }
              }
            }
          }"""

        /**
         * Copies only id, token, processor and nickname from the model into
         * UpdatePaymentMethodInput. The access token is taken from AccessTokenManager's constant,
         * not from the model.
         */
        fun getVariables(paymentMethod: PaymentMethod): Map<String, Any> {
            return mapOf(
                ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
                UPDATE_PAYMENT_METHOD_INPUT_PARAM to UpdatePaymentMethodInput(paymentMethod.id, paymentMethod.token, paymentMethod.processor, paymentMethod.nickname)
            )
        }
    }
}
