/*
 * Builds the Auth GraphQL mutation, which trades a refresh token and scope for a new access and
 * refresh token pair passed as the authInput variable.
 */
package com.cynenix.authentication.oauth.model

import com.cynenix.network.graphql.GraphQLRequest

class GraphQLOAuthRefreshRequest constructor(refreshToken: String, scope: String) : GraphQLRequest<Any>(query, OPERATION_NAME, getVariables(refreshToken, scope)) {

    companion object {
        val OPERATION_NAME = "Auth"
        val AUTH_INPUT_PARAMETER = "authInput"
        /**
         * The operation name is interpolated, and $$ yields the literal $authInput variable
         * reference.
         */
        val query = """mutation $OPERATION_NAME($$AUTH_INPUT_PARAMETER: OauthTokenInput!){
          oauthToken(input: $$AUTH_INPUT_PARAMETER) {
            accessToken
            refreshToken
          }
        }
    """

        /**
         * Each call writes into a new map and returns it.
         */
        fun getVariables(refreshToken: String, scope: String): HashMap<String, Any> {
            val variables = HashMap<String, Any>()
            variables[AUTH_INPUT_PARAMETER] = UserAuthInputWrapperRefreshToken(refreshToken, scope)
            return variables
        }
    }
}
