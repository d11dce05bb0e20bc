/*
 * Pairs the per-stop arrivals with their alerts, and alerts defaults to null when not supplied.
 */
package com.cynenix.network.graphql.response

data class ArrivalsAndAlertsResponse<T>(
    val arrivalsByStop: List<ArrivalByStopResponse>,
    val alerts:List<AlertsByStopResponse>? = null,
)
