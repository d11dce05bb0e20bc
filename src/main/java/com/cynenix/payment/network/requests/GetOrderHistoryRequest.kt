package com.cynenix.payment.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

/**
 * Asks for one page of the user's order history. hash is the one the stored history was synced
 * with (null when nothing is stored); limit and offset pick the page.
 */
class GetOrderHistoryRequest(hash: String?, limit: Int, offset: Int) :
    GraphQLRequest<Any?>(QUERY, OPERATION_NAME, getVariables(hash, limit, offset)) {

    companion object {

        const val OPERATION_NAME = "OrderHistory"

        const val ACCESS_TOKEN_PARAM = "accessToken"
        const val HASH_PARAM = "hash"
        const val LIMIT_PARAM = "limit"
        const val OFFSET_PARAM = "offset"

        const val QUERY = """
      query $OPERATION_NAME($${ACCESS_TOKEN_PARAM}: String!, $${HASH_PARAM}: String, $${LIMIT_PARAM}: Int, $${OFFSET_PARAM}: Int){
        account(accessToken: $${ACCESS_TOKEN_PARAM}){
          orderHistory(hash: $${HASH_PARAM}, limit: $${LIMIT_PARAM}, offset: $${OFFSET_PARAM}) {
            hash
            lineItems {
              id
              productId
              dateTime
              quantity
              amount
              hideAmount
              purchasable
              currentPrice
              properties
              meta
            }
          }
        }
      }
    """

        fun getVariables(hash: String?, limit: Int, offset: Int): Map<String, Any?> = mapOf(
            ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
            HASH_PARAM to hash,
            LIMIT_PARAM to limit,
            OFFSET_PARAM to offset
        )
    }
}
