/*
 * Defines what next-arrival screens need: one asynchronous arrivals fetch covering several stops,
 * plus synchronous reads and writes of the stored favorite stops and routes.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopResult
import io.reactivex.Single

interface NextTimeArrivalModule {
    fun retrieveArrivalTimes(stopIds: List<String>): Single<ArrivalByStopResult>
    fun getListOfFavoriteStops(): List<String>
    fun getListOfFavoriteRoutesForStop(stopId: String): List<String>
    fun getRouteFavoriteState(stopId: String, routeId: String) : Boolean
    fun clearFavoriteNTASharedPrefs()
    fun setUserFavoritesMap(userFavoritesMap: Map<String, String>)
}
