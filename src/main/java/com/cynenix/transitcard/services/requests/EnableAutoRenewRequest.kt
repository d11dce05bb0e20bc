/*
 * Defines the enableAutoRenew GraphQL mutation for a billing profile and product SKU. The
 * companion builds the query text and the variables map, and the constructor hands both to
 * GraphQLRequest together with the operation name.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class EnableAutoRenewRequest(billingProfileId: String, productSku: String): GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    getVariables(billingProfileId, productSku)
) {
  companion object {
    val OPERATION_NAME = "enableAutoRenew"
    val VALUE_INPUT_PARAM = "input"
    val ACCESS_TOKEN_PARAM = "accessToken"

    /**
     * Builds a new map holding the token placeholder on every call.
     */
    fun getVariables(billingProfileId: String, productSku: String): Map<String, Any> = mapOf(
          ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
          VALUE_INPUT_PARAM to mapOf("billingProfileId" to billingProfileId, "productSku" to productSku)
      )

    /**
     * Companion vals are initialized in declaration order, so this must stay below the names it
     * interpolates. ${'$'}$VALUE_INPUT_PARAM renders as $input.
     */
    val QUERY = """
          mutation $OPERATION_NAME(${'$'}$VALUE_INPUT_PARAM: SampleInput!, ${'$'}$ACCESS_TOKEN_PARAM: String!){
            account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
              $OPERATION_NAME(input: ${'$'}$VALUE_INPUT_PARAM){
                response
              }
            }
          }"""
  }
}
