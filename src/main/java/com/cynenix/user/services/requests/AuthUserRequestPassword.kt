/*
 * Builds the Auth mutation that requests an OAuth access token and refresh token from a user's
 * username, password and scope. getVariables wraps these values in a UserAuthInputWrapperPassword
 * under the authInput key, which the query declares as OauthTokenInput!.
 */
package com.cynenix.user.services.requests

import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.user.model.User

class AuthUserRequestPassword(val user: User, scope: String) : GraphQLRequest<Any>(
        query, null, getVariables(user, scope)) {

    companion object {

        /**
         * The refresh-token and register requests also use this name, so renaming it changes their
         * queries too.
         */
        val AUTH_INPUT_PARAMETER = "authInput"

        val query = "mutation Auth($" + AUTH_INPUT_PARAMETER +
                ": OauthTokenInput!){\n          " +
                "oauthToken(input: $" +
                AUTH_INPUT_PARAMETER + ") {\n" +
                "            accessToken\n" +
                "            refreshToken\n" +
                "          }\n" +
                "        }"

        /**
         * Generate the mutation query variables
         */
        fun getVariables(user: User, scope: String): HashMap<String, Any> {
            val variables = HashMap<String, Any>()
            variables.put(AUTH_INPUT_PARAMETER, UserAuthInputWrapperPassword(user.username, user.password,
                    scope))
            return variables
        }
    }
}
