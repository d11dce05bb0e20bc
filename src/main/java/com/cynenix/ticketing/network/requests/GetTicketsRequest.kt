/*
 * Builds a GraphQL query for a signed-in account's tickets for one app. It requests a hash, a
 * retrievable count, and retrievable, unretrievable and on-device lists that share the same ticket
 * fields. The constructor passes the query, the operation name and a map of access-token
 * placeholder, hash and appId to GraphQLRequest.
 */
package com.cynenix.ticketing.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

/**
 * The accessToken entry is AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER rather than a real token.
 */
class GetTicketsRequest(appId: String, hash: String) :
        GraphQLRequest<String>(QUERY, OPERATION_NAME, mapOf(ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER, HASH_PARAM to hash, APP_ID_PARAM to appId)) {
    companion object {
        val OPERATION_NAME = "GetTicketsRequest"
        val ACCESS_TOKEN_PARAM = "accessToken"
        val HASH_PARAM = "ifHashDifferent"
        val APP_ID_PARAM = "appId"
        /**
         * Inside tickets(...) the constants are interpolated without an escaped dollar, so they
         * name the field arguments as well as the variables: $APP_ID_PARAM: ${'$'}$APP_ID_PARAM
         * becomes appId: $appId, and renaming a constant renames the argument too.
         */
        val QUERY = """
      query $OPERATION_NAME(${'$'}$ACCESS_TOKEN_PARAM: String!,
                            ${'$'}$HASH_PARAM: String,
                            ${'$'}$APP_ID_PARAM: String!){
        account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
          tickets($APP_ID_PARAM: ${'$'}$APP_ID_PARAM,
                       $HASH_PARAM: ${'$'}$HASH_PARAM) {
            hash
            retrievableCount
            retrievable{
              id
              productId
              serial
              signature
              signatureDateTime
              sunsetDateTime
              validToDateTime
              validFromDateTime
              properties
              return
            }
            unretrievable{
              id
              productId
              serial
              signature
              signatureDateTime
              sunsetDateTime
              validToDateTime
              validFromDateTime
              properties
              return
            }
            onDevice{
              id
              productId
              serial
              signature
              signatureDateTime
              sunsetDateTime
              validToDateTime
              validFromDateTime
              properties
              return
            }
          }
        }
      }"""
    }
}
