package com.cynenix.rider.tripUtilities.nextTimeArrival

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynenix.ScopeProvider
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.rider.tripUtilities.constants.DEFAULT_MINUTES_FROM_NOW
import com.cynenix.rider.tripUtilities.constants.FAVORITE_STOPS_KEY
import com.cynenix.rider.tripUtilities.constants.USER_FAVORITES_MAP_KEY
import com.cynenix.rider.tripUtilities.network.requests.GetArrivalsByStopListRequest
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopResult
import com.cynenix.user.model.User
import com.cynenix.user.persistence.UserDao

import io.reactivex.Single

/**
 * Favorites live in one JSON object under USER_FAVORITES_MAP_KEY. FAVORITE_STOPS_KEY maps to a
 * JSON list of stop ids, and each stop id maps to a JSON list of route ids. For example
 * {"FavoriteStopIdList":"[\"12\"]","12":"[\"A\"]"}.
 */
class DefaultNextTimeArrivalRepository(
    private val sharedPreferences: SharedPreferences,
    private val nextTimeArrivalService: NextTimeArrivalService,
    private val scopeProvider: ScopeProvider,
    private val graphQLErrorHandler: GraphQLErrorHandler,
    private val userDao: UserDao) : NextTimeArrivalRepository {

    private val gson = Gson()
    // Get the type for the map data stored in shared preferences
    private val mapType = object : TypeToken<Map<String, String>>() {}.type

    override fun getFavoriteStops(): List<String> = getFavoritesByKey(FAVORITE_STOPS_KEY)

    /**
     * A stop with no entry gives an empty list, so this returns false.
     */
    override fun isFavoriteRoute(stopId: String, routeId: String) = getFavoriteRoutesForStop(stopId).contains(routeId)

    override fun getFavoriteRoutesForStop(stopId: String) = getFavoritesByKey(stopId)

    override fun clearFavoriteNTASharedPrefs() {
        // This clears the whole preferences file, not just the favorites entry.
        sharedPreferences.edit()?.clear()?.apply()
    }

    override fun setUserFavoritesMap(userFavoritesMap: Map<String, String>) {
        sharedPreferences.edit().putString(USER_FAVORITES_MAP_KEY, gson.toJson(userFavoritesMap)).apply()
    }

    // This checks to see if the user has favorites data in the UserData key-value store
    override fun userHasSetFavorites(): Boolean {
        // This is true only when a user exists and their details contain the favorites key.
        return userDao.getUserData()?.details?.get(USER_FAVORITES_MAP_KEY) != null
    }

    // This sets local NextTimeArrival favorites from user
    override fun setFavoritesMapFromUser() {
        // Get favorites data from user object
        userDao.getUserData()?.let {user ->
            val retrievedMapType = object : TypeToken<Map<String, String>>() {}.type
            // Proceed if user has set favorites
            user.details?.get(USER_FAVORITES_MAP_KEY)?.let {userFavoriteMap ->
                // Clear preexisting NextTimeArrival data
                clearFavoriteNTASharedPrefs()
                // Refill NextTimeArrival with favorites data from user
                val favoritesMap: Map<String, String>? = gson.fromJson(userFavoriteMap.toString(), retrievedMapType)
                // Local preferences were already cleared above, so a null parse result leaves no
                // local favorites.
                favoritesMap?.let {
                    setUserFavoritesMap(it)
                }
            }
        }
    }

    // Update the user object's favorite data if it exists, otherwise set data with NextTimeArrival Local Favorites (which is prefilled with user favorites data if they exist)
    override fun updateIsFavoritedRoute(stopData: ArrivalByStopData?, routeId: String) {
        val user: User? = userDao.getUserData()
        val userFavoriteData: MutableMap<String, Any>? = user?.details?.toMutableMap()

        // Prefill with user's NextTimeArrival Favorites if available
        val userFavoriteMap: MutableMap<String, String>? = if (userFavoriteData != null && userFavoriteData[USER_FAVORITES_MAP_KEY] != null) {
            // The user's copy takes precedence over the local copy. It is stored as a JSON string,
            // so toString yields JSON to parse.
            gson.fromJson(userFavoriteData[USER_FAVORITES_MAP_KEY].toString(), mapType)
        } else {
            null
        }

        // Prefill with NextTimeArrival favorites that we have in local storage if it exists
        val favoritesMap: MutableMap<String, String> = userFavoriteMap ?: getLocalUserFavoritesMap()

        // update favorites data to reflect this favorited or unfavorited route
        stopData?.stopId?.let {
            // Current routes and stops are read from local preferences, while changes are written
            // into favoritesMap.
            val currentFavoriteRoutes = getFavoriteRoutesForStop(it).toMutableList()
            val favoriteStopList = getFavoriteStops().toMutableList()
            val hasFavoriteStop = favoriteStopList.contains(it)
            // Stop has been favorited before
            if (hasFavoriteStop) {
                // Route has already been favorited. Remove route from favorite route list. If last route, remove route and stop from favorite list
                if (currentFavoriteRoutes.contains(routeId)) {
                    // A route that is already a favorite is toggled off.
                    val filteredList = currentFavoriteRoutes.filterNot { route -> route == routeId }
                    val filteredListJson = gson.toJson(filteredList)
                    favoritesMap[it] = filteredListJson
                    // Filter stop and route if list is empty
                    if (filteredList.isEmpty()) {
                        val filteredFavoriteStopList = favoriteStopList.filterNot { favoriteStop -> favoriteStop == it }
                        // If last route and stop in list, remove both
                        if (filteredFavoriteStopList.isEmpty()) {
                            // The stop list is now empty, so the list key itself is dropped.
                            favoritesMap.remove(FAVORITE_STOPS_KEY)
                            favoritesMap.remove(it)
                            // Otherwise just remove stop key
                        } else {
                            val filteredFavoriteStopListJson = gson.toJson(filteredFavoriteStopList)
                            favoritesMap[FAVORITE_STOPS_KEY] = filteredFavoriteStopListJson
                        }
                        // If last route, remove stop key
                        favoritesMap.remove(it)

                    } else {
                        val filteredListJson = gson.toJson(filteredList)
                        favoritesMap[it] = filteredListJson
                    }
                // Not a favorite route, add to favorites list
                } else {
                    // A route that is not yet a favorite is toggled on.
                    currentFavoriteRoutes.add(routeId)
                    val listJson = gson.toJson(currentFavoriteRoutes)
                    favoritesMap[it] = listJson
                }
            // Stop has never been favorited. Add stop and route to respective lists
            } else {
                // Add stop and route
                favoriteStopList.add(it)
                currentFavoriteRoutes.add(routeId)
                val favoriteRouteListJson = gson.toJson(currentFavoriteRoutes)
                favoritesMap[it] = favoriteRouteListJson
                val newFavoriteStopListJson = gson.toJson(favoriteStopList)
                favoritesMap[FAVORITE_STOPS_KEY] = newFavoriteStopListJson
            }
        }
        // This is written even when stopData or its stopId is null, so it can copy the user's
        // favorites into local storage.
        sharedPreferences.edit().putString(USER_FAVORITES_MAP_KEY, gson.toJson(favoritesMap)).apply()

        val details = user?.details?.toMutableMap()
        // Stored as a JSON string, which matches the toString parse used on read.
        details?.set(USER_FAVORITES_MAP_KEY, gson.toJson(favoritesMap))
        user?.details = details

        // The user is saved only when one exists, and the local preferences are updated either
        // way.
        user?.let {
            userDao.saveUser(it)
        }
    }

    private fun getFavoritesByKey(key: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        // A missing key yields an empty list.
        return getLocalUserFavoritesMap()[key]?.let {
            gson.fromJson<List<String>>(it, type)
        }.orEmpty()
    }

    private fun getLocalUserFavoritesMap(): MutableMap<String, String> {
        val currentFavoritesMapJson = sharedPreferences.getString(USER_FAVORITES_MAP_KEY, null)
        return currentFavoritesMapJson?.let {
            // With nothing stored yet, a new empty mutable map is returned.
            gson.fromJson(currentFavoritesMapJson, mapType)
        } ?: mutableMapOf()
    }

    override fun retrieveArrivalTimes(stopIds: List<String>): Single<ArrivalByStopResult> {
        return Single.create { emitter ->
            try {
                // The service call runs synchronously inside create. Anything thrown here,
                // including by successOrThrow, reaches the emitter as onError.
                val response = nextTimeArrivalService.getArrivalTimesForStopList(GetArrivalsByStopListRequest(scopeProvider.scope(), DEFAULT_MINUTES_FROM_NOW, stopIds)).successOrThrow()

                graphQLErrorHandler.handleError(response)

                // Both alerts and arrivalsByStop are read from the arrivals field of the response.
                response.data!!.arrivals.apply {
                    emitter.onSuccess(ArrivalByStopResult(alerts, arrivalsByStop))
                }
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }

    }
}
