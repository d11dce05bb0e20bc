/*
 * Builds the disableAutoLoad GraphQL mutation for one transit account. The constructor passes the
 * id to getVariables, whose map pairs the access-token placeholder with an input object holding
 * only transitAccountId; OPERATION_NAME names both the operation and the field inside account, so
 * renaming it changes the field requested.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class DisableAutoLoadRequest(transitAccountId: String): GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    getVariables(transitAccountId)
) {

    companion object {
        val OPERATION_NAME = "disableAutoLoad"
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

        fun getVariables(transitAccountId: String
        ): Map<String, Any> = mapOf(
            ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
            VALUE_INPUT_PARAM to mapOf("transitAccountId" to transitAccountId)
        )
    }

}
