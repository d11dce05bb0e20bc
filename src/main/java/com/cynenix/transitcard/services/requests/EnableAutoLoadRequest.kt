/*
 * Builds the enableAutoLoad GraphQL mutation, which sets a reload amount, a reload threshold and a
 * payment method on one transit account. The constructor forwards all four values to getVariables,
 * which nests them under the input variable next to the access-token placeholder; only the
 * response field comes back.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class EnableAutoLoadRequest(transitAccountId: String, reloadAmount: Int, reloadThreshold: Int, paymentMethodId: String?): GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    getVariables(transitAccountId, reloadAmount, reloadThreshold, paymentMethodId)
) {

    companion object {
        val OPERATION_NAME = "enableAutoLoad"
        val VALUE_INPUT_PARAM = "input"
        val ACCESS_TOKEN_PARAM = "accessToken"
        val QUERY = """
          mutation $OPERATION_NAME(${'$'}$VALUE_INPUT_PARAM: SampleInput!, ${'$'}$ACCESS_TOKEN_PARAM: String!){
            account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
              $OPERATION_NAME(input: ${'$'}$VALUE_INPUT_PARAM){
                response
              }
            }
          }"""

        /**
         * A null paymentMethodId goes into the input map as a null entry, since the inner mapOf
         * accepts nullable values while the outer map stays Map<String, Any>.
         */
        fun getVariables(transitAccountId: String, reloadAmount: Int, reloadThreshold: Int, paymentMethodId: String?
        ): Map<String, Any> = mapOf(
            ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
            VALUE_INPUT_PARAM to mapOf("transitAccountId" to transitAccountId, "reloadAmount" to reloadAmount, "reloadThreshold" to reloadThreshold, "paymentMethodId" to paymentMethodId)
        )
    }
}
