/*
 * Builds the ResetPassword mutation, which packs password, scope and token into one
 * ResetPasswordInput and selects only the success flag.
 */
package com.cynenix.user.services.requests

import com.cynenix.network.graphql.GraphQLRequest

class ResetPasswordRequest(val password: String, val scope: String, val token: String) : GraphQLRequest<ResetPasswordInput>(
        QUERY,
        OPERATION_NAME,
        mapOf(RESET_PASSWORD_INPUT_PARAM to ResetPasswordInput(password, scope, token))) {

    companion object {
        val OPERATION_NAME = "ResetPassword"
        val RESET_PASSWORD_INPUT_PARAM = "resetPasswordInput"

        /**
         * Expands to mutation ResetPassword($resetPasswordInput: ResetPasswordInput), and the
         * operation name is also passed separately to GraphQLRequest.
         */
        val QUERY = "\n      mutation $OPERATION_NAME($" +
                "$RESET_PASSWORD_INPUT_PARAM: ResetPasswordInput) {\n" +
                "        resetPassword(input: $$RESET_PASSWORD_INPUT_PARAM){\n" +
                "          success\n" +
                "        }\n" +
                "      }"
    }
}
