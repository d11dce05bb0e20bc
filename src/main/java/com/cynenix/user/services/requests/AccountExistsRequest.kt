/*
 * Builds the accountExists GraphQL query, which checks whether an account exists for an email
 * within a scope. The query text and the variables map both use SCOPE_PARAMETER and
 * EMAIL_PARAMETER, so the keys stay in step with the declared variables.
 */
package com.cynenix.user.services.requests

import com.cynenix.network.graphql.GraphQLRequest

/**
 * Query service call
 */
class AccountExistsRequest(userEmail: String, scope: String) : GraphQLRequest<Any>(query, null,
    getVariables(userEmail, scope)) {

    companion object {
        val SCOPE_PARAMETER = "scope"
        val EMAIL_PARAMETER = "email"

        /**
         * Expands to accountExists($scope: String!, $email: String!), so both variables must be
         * non-null strings.
         */
        val query = "query accountExists($" + SCOPE_PARAMETER + ": String!, $" +
                EMAIL_PARAMETER + ": String!) {\n" +
                "  accountExists(scope: $" + SCOPE_PARAMETER + ", email:$" +
                EMAIL_PARAMETER + ")\n}"

        fun getVariables(userEmail: String, scope: String): HashMap<String, Any> {
            val variables = HashMap<String, Any>()
            variables.put(SCOPE_PARAMETER, scope)
            variables.put(EMAIL_PARAMETER, userEmail)
            return variables
        }
    }
}
