package com.cynenix.network.graphql

/**
 * GraphQL response with data object
 */
data class DataResponse<T>(val data: T?, val errors: List<GraphQlResponseError>? = null)
