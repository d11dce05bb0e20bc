package com.cynenix.authentication.oauth.model

import com.cynenix.network.graphql.GraphQLRequest

/**
 * Builds the Auth mutation, sending refreshToken and scope as authInput.
 */
class GraphQLOAuthRefreshRequest constructor(refreshToken: String, scope: String) : GraphQLRequest<Any>(query, OPERATION_NAME, getVariables(refreshToken, scope)) {

    companion object {
        internal val VARIABLES = HashMap<String, Any>()
        val OPERATION_NAME = "Auth"
        val AUTH_INPUT_PARAMETER = "authInput"
        /**
         * OPERATION_NAME interpolates to Auth.
         */
        val query = """mutation $OPERATION_NAME($$AUTH_INPUT_PARAMETER: OauthTokenInput!){
          oauthToken(input: $$AUTH_INPUT_PARAMETER) {
            accessToken
            refreshToken
          }
        }
    """

        /**
         * Writes into the shared VARIABLES map and returns that same instance.
         */
        fun getVariables(refreshToken: String, scope: String): HashMap<String, Any> {
            VARIABLES[AUTH_INPUT_PARAMETER] = UserAuthInputWrapperRefreshToken(refreshToken, scope)
            return VARIABLES
        }
    }
}
