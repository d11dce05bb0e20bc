/*
 * Describes one stop by its code, name, coordinates, accessibility and location type, together
 * with the list of routes serving it.
 */
package com.cynenix.network.graphql.response

import com.cynenix.network.graphql.model.LocationType
import com.cynenix.network.graphql.model.RouteData
import com.cynenix.network.graphql.model.WheelchairBoarding

/**
 * stopDesc and zoneId may be null, and updatedAt is held as a plain String.
 */
data class ArrivalByStopResponse(
    val stopId: String,
    val arrivalsLayoutId: String,
    val stopCode: String,
    val stopName: String,
    val stopDesc: String?,
    val stopLat: Double,
    val stopLon: Double,
    val zoneId: String?,
    val locationType: LocationType,
    val wheelchairBoarding: WheelchairBoarding,
    val updatedAt: String,
    val routeData: List<RouteData>,
)
