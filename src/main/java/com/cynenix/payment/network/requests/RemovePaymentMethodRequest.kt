/*
 * Builds the GraphQL mutation that removes one payment method by id and reads back a success flag.
 */
package com.cynenix.payment.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class RemovePaymentMethodRequest(paymentMethodId: String) :
    GraphQLRequest<Any>(QUERY, OPERATION_NAME, getVariables(paymentMethodId)) {

    companion object {

        val OPERATION_NAME = "RemovePaymentMethod"

        val REMOVE_PAYMENT_INPUT_PARAM = "paymentMethodId"
        val ACCESS_TOKEN_PARAM = "accessToken"

        val QUERY = """
          mutation $OPERATION_NAME($${REMOVE_PAYMENT_INPUT_PARAM}: RemovePaymentInput!, $${ACCESS_TOKEN_PARAM}: String!){
            account(accessToken: $${ACCESS_TOKEN_PARAM}){
              removePaymentMethod(input: $${REMOVE_PAYMENT_INPUT_PARAM}){
                success
              }
            }
          }"""

        /**
         * The id is wrapped in a RemovePaymentInput object under the paymentMethodId key. This
         * matches the $paymentMethodId variable, which the query declares as type
         * RemovePaymentInput!. The access token comes from AccessTokenManager's constant.
         */
        fun getVariables(paymentMethodId: String): Map<String, Any> {
            return mapOf(
                ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
                REMOVE_PAYMENT_INPUT_PARAM to RemovePaymentInput(paymentMethodId)
            )
        }
    }
}
