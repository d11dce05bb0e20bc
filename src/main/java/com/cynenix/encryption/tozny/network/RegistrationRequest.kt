/*
 * Builds the RegisterClient GraphQL mutation, which registers a device's client id and asks for
 * its serverId back.
 */
package com.cynenix.encryption.tozny.network

import com.cynenix.network.graphql.GraphQLRequest
import java.util.UUID

class RegistrationRequest(deviceClientId: UUID) : GraphQLRequest<Any>(
    QUERY, OPERATION_NAME, getVariables(deviceClientId)
) {
    companion object {
        private const val INPUT_PARAM = "input"
        /**
         * In this raw string, $$INPUT_PARAM gives a literal dollar plus the template value, so the
         * query reads $input.
         */
        const val QUERY = """
           mutation RegisterClient ($$INPUT_PARAM: RegisterClientInput) {
             registerClient(input: $$INPUT_PARAM) {
               serverId
             }
           }
        """
        const val OPERATION_NAME = "RegisterClient"

        fun getVariables(deviceClientId: UUID): Map<String, Any> =
            mapOf(
                INPUT_PARAM to RegistrationInput(deviceClientId.toString())
            )
    }
}
