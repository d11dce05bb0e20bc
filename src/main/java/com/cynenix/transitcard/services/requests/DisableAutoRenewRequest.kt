/*
 * Builds the disableAutoRenew GraphQL mutation for one auto-renew profile. getVariables nests the
 * profile id under the input variable as autoRenewProfileId beside the access-token placeholder;
 * OPERATION_NAME names both the operation and the field inside account, so renaming it changes the
 * field requested.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class DisableAutoRenewRequest(autoRenewProfileId: String): GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    getVariables(autoRenewProfileId)
) {

    companion object {
        val OPERATION_NAME = "disableAutoRenew"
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

        fun getVariables(autoRenewProfileId: String
        ): Map<String, Any> = mapOf(
            ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
            VALUE_INPUT_PARAM to mapOf("autoRenewProfileId" to autoRenewProfileId)
        )
    }
}
