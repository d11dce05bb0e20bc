/*
 * Holds the start and end of a period as optional strings.
 */
package com.cynenix.network.graphql.model

data class ActivePeriod(
        val start: String?,
        val end: String?
)
