/*
 * Builds the ExchangeSession GraphQL mutation, which trades a session cookie and scope for a new
 * access and refresh token pair.
 */
package com.cynenix.authentication.oauth.model

import com.cynenix.network.graphql.GraphQLRequest
import kotlin.jvm.JvmStatic

class GraphQLOAuthExchangeSessionRequest constructor(xgsSessionCookie: String, scope: String) : GraphQLRequest<Any>(query, OPERATION_NAME, getVariables(xgsSessionCookie, scope)) {

    companion object {
        private const val OPERATION_NAME = "ExchangeSession"
        private const val AUTH_INPUT_PARAMETER = "authInput"
        /**
         * In the raw string, $$ emits a literal dollar before the interpolated name, giving the
         * variable $authInput.
         */
        private val query = """mutation ExchangeSession($$AUTH_INPUT_PARAMETER: OauthTokenInput!){
          oauthToken(input: $$AUTH_INPUT_PARAMETER) {
            accessToken
            refreshToken
          }
        }"""

        @JvmStatic
        fun getVariables(session: String, scope: String): Map<String, Any> {
            return mapOf(
                    AUTH_INPUT_PARAMETER to UserAuthInputWrapperExchangeSession(session, scope))
        }
    }
}
