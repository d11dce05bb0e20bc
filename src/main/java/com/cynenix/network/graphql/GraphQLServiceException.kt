package com.cynenix.network.graphql

/**
 * A GraphQL call failed: the HTTP response was unsuccessful or carried no usable data.
 */
class GraphQLServiceException(message: String) : Exception(message)
