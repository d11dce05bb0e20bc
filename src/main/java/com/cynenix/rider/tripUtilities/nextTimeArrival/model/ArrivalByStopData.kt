/*
 * Bundles what is needed to show arrivals at one stop: the arrival response, which may be null,
 * the stop's own alerts, and alerts and route data mapped by string key.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model

import com.cynenix.network.graphql.model.RouteData
import com.cynenix.network.graphql.response.ArrivalByStopResponse

data class ArrivalByStopData(val stopId: String,
                             val arrivalByStopResponse: ArrivalByStopResponse?,
                             val stopAlerts: List<NextTimeArrivalAlert>?,
                             val routeAlerts: Map<String, NextTimeArrivalAlert>,
                             val routeDataMap: Map<String, MutableList<RouteData>?>)
