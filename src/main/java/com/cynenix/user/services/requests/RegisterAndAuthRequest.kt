/*
 * Builds one RegisterAndAuth mutation that both registers an account and requests OAuth tokens, so
 * RegisterAndAuthResponse receives registerAccount and oauthToken together. getVariables uses the
 * same User twice: whole as registerInput, and as username, password and scope inside the password
 * auth wrapper.
 */
package com.cynenix.user.services.requests

import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.user.model.User

class RegisterAndAuthRequest(val user: User, scope: String) : GraphQLRequest<Any>(
        query, null, getVariables(user, scope)) {

    companion object {
        val REGISTER_PARAM = "registerInput"

        /**
         * Selects notices and profile fields that match RegistrationNotice and
         * RegistrationProfile, and \$$REGISTER_PARAM renders as $registerInput.
         */
        val query = "mutation RegisterAndAuth" +
                "(\$$REGISTER_PARAM: RegisterAccountInput!," +
                " $" + AuthUserRequestPassword.AUTH_INPUT_PARAMETER +
                ": OauthTokenInput!){\n" +
                "        registerAccount(input:\$$REGISTER_PARAM) {\n" +
                "          notices{\n" +
                "           code\n" +
                "           message\n" +
                "           display\n" +
                "          }\n" +
                "          profile {\n" +
                "           userId\n" +
                "           email\n" +
                "          }\n" +
                "        }\n" +
                "        oauthToken(input: $" + AuthUserRequestPassword.AUTH_INPUT_PARAMETER + ") {\n" +
                "          accessToken\n" +
                "          refreshToken\n" +
                "        }\n" +
                "      } "

        fun getVariables(user: User, scope: String): HashMap<String, Any> {
            val variables = HashMap<String, Any>()
            // The User object itself is the register input, with no wrapper around it.
            variables.put(REGISTER_PARAM, user)
            // Reuses the authInput key shared with AuthUserRequestPassword.
            variables.put(AuthUserRequestPassword.AUTH_INPUT_PARAMETER,
                    UserAuthInputWrapperPassword(user.username,
                            user.password, scope))
            return variables
        }
    }
}
