package com.cynenix.network.graphql

/**
 * Turns the `errors` of a GraphQL response into an exception; returns normally when there are
 * none.
 */
interface GraphQLErrorHandler {
    fun handleError(dataResponse: DataResponse<*>)
}
