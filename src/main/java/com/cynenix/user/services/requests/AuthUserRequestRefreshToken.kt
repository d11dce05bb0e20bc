/*
 * Builds the same Auth mutation as AuthUserRequestPassword, but with a refresh token and scope in
 * place of credentials, and selects a new access token and refresh token.
 */
package com.cynenix.user.services.requests

import com.cynenix.authentication.oauth.model.UserAuthInputWrapperRefreshToken
import com.cynenix.network.graphql.GraphQLRequest

class AuthUserRequestRefreshToken(refreshToken: String, scope: String) : GraphQLRequest<Any>(
        query, null, getVariables(refreshToken, scope)) {

    companion object {
        /**
         * Takes its variable name from AuthUserRequestPassword, and the text matches that class's
         * query, so only the wrapped input differs.
         */
        val query = "mutation Auth($" + AuthUserRequestPassword.AUTH_INPUT_PARAMETER +
                ": OauthTokenInput!){\n          " +
                "oauthToken(input: $" +
                AuthUserRequestPassword.AUTH_INPUT_PARAMETER + ") {\n" +
                "            accessToken\n" +
                "            refreshToken\n" +
                "          }\n" +
                "        }"

        /**
         * Generate the mutation query variables
         */
        fun getVariables(refreshToken: String, scope: String): HashMap<String, Any> {
            val variables = HashMap<String, Any>()
            // The key must match the variable declared in the query above.
            variables.put(AuthUserRequestPassword.AUTH_INPUT_PARAMETER, UserAuthInputWrapperRefreshToken(refreshToken, scope))
            return variables
        }
    }
}
