/*
 * Holds a GraphQL query, an optional operation name and a variable map; the nested Builder
 * collects these through chained setters, and build passes them to the protected constructor.
 */
package com.cynenix.network.graphql

/**
 * GraphQL request
 */
open class GraphQLRequest<PARAM_TYPE> protected constructor(
    val query: String,
    val operationName: String? = null,
    val variables: Map<String, PARAM_TYPE>
) {
    class Builder<PARAM_TYPE> {
        private var query: String = ""
        /**
         * Defaults to empty, so a built request never carries a null operation name.
         */
        private var operationName: String = ""
        /**
         * setVariables must run before build, because reading an unset lateinit property throws.
         */
        private lateinit var variables: Map<String, PARAM_TYPE>

        fun setQuery(query: String) =
            this.apply { this@Builder.query = query }

        fun setOperationName(operationName: String) =
            this.apply { this@Builder.operationName = operationName }

        fun setVariables(variables: Map<String, PARAM_TYPE>) =
            this.apply { this@Builder.variables = variables }

        fun build() = GraphQLRequest(query, operationName, variables)


        companion object {
            const val ACCESS_TOKEN_PLACEHOLDER = "~~access_token~~"
        }
    }
}
