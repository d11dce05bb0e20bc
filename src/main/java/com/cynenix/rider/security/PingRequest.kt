package com.cynenix.rider.security

import com.cynenix.network.graphql.GraphQLRequest

/**
 * The GraphQL request PingService sends: it asks the server for nothing but its answer.
 */
class PingRequest : GraphQLRequest<Any>(QUERY, OPERATION_NAME, emptyMap()) {

    companion object {
        private const val OPERATION_NAME = "Ping"
        private const val QUERY = "query Ping { ping }"
    }
}
