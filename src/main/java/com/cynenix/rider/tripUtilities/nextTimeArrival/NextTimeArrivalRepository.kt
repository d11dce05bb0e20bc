/*
 * Declares the data contract for next-arrival favourites and arrival times: favourite stops and
 * the favourite routes of a stop are read as nullable lists, favourites are set from a map or
 * loaded from the user, a single route is toggled per stop, and arrival times for several stops
 * come back as one asynchronous Single.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopResult

import io.reactivex.Single

interface NextTimeArrivalRepository {

    fun getFavoriteRoutesForStop(stopId: String): List<String>?
    fun getFavoriteStops(): List<String>?
    fun clearFavoriteNTASharedPrefs()
    fun retrieveArrivalTimes(stopIds: List<String>): Single<ArrivalByStopResult>
    fun setUserFavoritesMap(userFavoritesMap: Map<String, String>)
    fun setFavoritesMapFromUser()
    fun updateIsFavoritedRoute(
        stopData: ArrivalByStopData?,
        routeId: String
    )

    fun userHasSetFavorites(): Boolean
    fun isFavoriteRoute(stopId: String, routeId: String): Boolean
}
