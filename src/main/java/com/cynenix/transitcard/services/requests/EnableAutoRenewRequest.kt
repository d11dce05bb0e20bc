package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class EnableAutoRenewRequest: GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    variables
) {
  companion object {
    val OPERATION_NAME = ""
    val VALUE_INPUT_PARAM = ""
    val ACCESS_TOKEN_PARAM = "accessToken"

    /**
     * A getter, so every read builds a new map holding the token placeholder.
     */
    val variables: Map<String, Any>
      get() = mapOf(
          ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
          VALUE_INPUT_PARAM to ""
      )

    /**
     * ${'$'} emits a literal dollar, so each parameter constant becomes a GraphQL variable whose
     * name must match its key in variables.
     */
    val QUERY = """
          mutation $OPERATION_NAME(${'$'}$VALUE_INPUT_PARAM: SampleInput!, ${'$'}$ACCESS_TOKEN_PARAM: String!){
            account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
              sample(input: ${'$'}$VALUE_INPUT_PARAM){
                response
              }
            }
          }"""
  }
}
