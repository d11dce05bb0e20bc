/*
 * Builds the ForgotPassword mutation, which sends scope and email as one ForgotPasswordInput and
 * selects only its success flag.
 */
package com.cynenix.user.services.requests

import com.cynenix.network.graphql.GraphQLRequest

class ForgotPasswordRequest(scope: String, email: String) : GraphQLRequest<ForgotPasswordInput>(
    QUERY,
    OPERATION_NAME,
    mapOf(FORGOT_PASSWORD_INPUT_PARAM to ForgotPasswordInput(scope, email))
) {

    companion object {
        val OPERATION_NAME = "ForgotPassword"
        val FORGOT_PASSWORD_INPUT_PARAM = "forgotPasswordInput"
        /**
         * The $$NAME template gives a literal dollar sign before the value, for example
         * $forgotPasswordInput.
         */
        val QUERY = "\n      mutation $OPERATION_NAME($" +
                "$FORGOT_PASSWORD_INPUT_PARAM: ForgotPasswordInput!){\n" +
                "        forgotPassword(input: $$FORGOT_PASSWORD_INPUT_PARAM) {\n" +
                "          success\n" +
                "        }\n" +
                "      }"
    }
}
