/*
 * Groups a route's descriptive fields with its upcoming arrivals, which may be null rather than
 * empty.
 */
package com.cynenix.network.graphql.model

data class RouteData(
    val routeId: String,
    val arrivalsLayoutId: String,
    val routeShortName: String?,
    val routeLongName: String?,
    val routeDesc: String?,
    val routeType: RouteType,
    val routeColor: String?,
    val routeTextColor: String?,
    val arrivals: List<NextArrivals>?
)
