/*
 * Defines a read-only GraphQL query that fetches the account's transit accounts with their
 * stored-value buckets, cards and tickets. Its only variable is the access token, which is set to
 * AccessTokenManager's placeholder, so the request takes no constructor arguments.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class QueryTransitAccountRequest : GraphQLRequest<Any>(
    query = query,
    operationName = OPERATION_NAME,
    variables = mapOf(ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER)
) {
  companion object {
    private const val ACCESS_TOKEN_PARAM = "accessToken"
    private const val OPERATION_NAME = "QueryTransitCards"
    /**
     * The ${'$'} escape emits a literal dollar, so the header renders as query QueryTransitCards
     * ($accessToken: String!). The variables map key ACCESS_TOKEN_PARAM must match that name, or
     * the non-null variable has no value.
     */
    private const val query =
        """query $OPERATION_NAME (${'$'}${ACCESS_TOKEN_PARAM}: String!){
        account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
          transitAccounts {
            id
            uuid
            nickname
            transitAccountType
            userId
            autoLoadEnabled
            isAutoPurchasable
            storedValue {
              balance
              buckets {
                id
                nickname
                amount
                bucketType
              }
            }
            transitCards {
              id
              uuid
              nickname
              status
              created
              uuid
              transitAccountId
              transitCardType
              signature
              riderType
              tickets {
                id
                uuid
                productId
                properties
                return
                serial
                signature
                signatureDateTime
                sunsetDateTime
                validFromDateTime
                validToDateTime
              }
            }
          }
        }
      }
    """
  }
}
