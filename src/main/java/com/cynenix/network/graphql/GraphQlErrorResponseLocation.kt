/*
 * Holds a line and column position; either may be null.
 */
package com.cynenix.network.graphql

data class GraphQlErrorResponseLocation(
        val line: Int?,
        val column: Int?
)
