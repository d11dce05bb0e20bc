/*
 * Builds the GraphQL body that fetches an agency's configuration, handing the query, the operation
 * name and the variables to GraphQLRequest.
 */
package com.cynenix.rider.configuration.network

import com.cynenix.network.graphql.GraphQLRequest

class ConfigurationRequest(
    agencyScope: String,
    hash: String?
) : GraphQLRequest<String?>(
        QUERY,
        OPERATION_NAME,
        getVariables(agencyScope, hash)
    ) {

    companion object {
        private const val SCOPE_PARAM = "scope"
        private const val HASH_PARAM = "hash"

        const val OPERATION_NAME = "GetConfig"

        /**
         * Each ${"$"} puts a literal dollar sign before a variable name, which a Kotlin raw string
         * cannot escape otherwise.
         */
        const val QUERY = """
      query GetConfig(${"$"}$SCOPE_PARAM: String!, ${"$"}$HASH_PARAM: String) {
        content ($SCOPE_PARAM: ${"$"}$SCOPE_PARAM) {
          config (ifHashDifferent: ${"$"}$HASH_PARAM)
        }
      }
    """

        /**
         * A null hash stays in the map as a null value.
         */
        fun getVariables(agencyScope: String, hash: String?) =
            mapOf(SCOPE_PARAM to agencyScope, HASH_PARAM to hash)
    }
}
