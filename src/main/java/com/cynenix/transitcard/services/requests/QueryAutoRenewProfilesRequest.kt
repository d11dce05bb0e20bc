/*
 * Builds the GraphQL request for the account's auto-renew profiles from a constant query text and
 * operation name. The variables map carries a placeholder rather than the token itself.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

/**
 * The signed-in user's auto-renew profiles; the token placeholder is the only variable.
 */
class QueryAutoRenewProfilesRequest : GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    mapOf(ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER)
) {
  companion object {
    val OPERATION_NAME = "QueryAutoRenewProfiles"
    val ACCESS_TOKEN_PARAM = "accessToken"
    /**
     * ${'$'} writes a literal dollar sign, so the query declares $accessToken, matching the key of
     * the variables map.
     */
    val QUERY = """
          query $OPERATION_NAME(${'$'}$ACCESS_TOKEN_PARAM: String!){
            account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
              autoRenewProfiles {
                id
                userId
                billingProfileId
                productSku
                cancelledDate
                cancelledReason
                updated
                created
              }
            }
          }"""
  }
}
