/*
 * Describes one GraphQL error with an optional locations list, path, code and internal message.
 */
package com.cynenix.network.graphql

data class GraphQlResponseError(
    val locations: ArrayList<GraphQlErrorResponseLocation>?,
    val path: ArrayList<String>?,
    val error: GraphQlErrorMsg,
    val code: String?,
    val internalMessage: String?
)
