/*
 * Loads next-arrival times for the rider's favorite stops and for a single searched stop, and
 * pushes the results, loading state and errors to the view. Each resume applies the configured
 * style and re-runs the favorites refresh. When a logged-in user has a stored favorites map, it
 * replaces the repository's favorites and the user is updated before any arrival request is made.
 * Each request runs on the io scheduler, is observed on the main thread, and is added to the
 * shared `subscriptions`. Results are combined with stop alerts and route alerts whose first
 * active period covers the current time.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.model.ActivePeriod
import com.cynenix.network.graphql.model.AlertText
import com.cynenix.network.graphql.model.RouteData
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopResult
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.NextTimeArrivalAlert
import com.cynenix.user.module.UserModule
import com.cynenix.user.persistence.UserDao
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class NextTimeArrivalPresenter @Inject constructor(
    configurationManager: ConfigurationManager,
    private val nextTimeArrivalRepository: NextTimeArrivalRepository,
    private val networkStatusProvider: NetworkStatusProvider,
    private val userModule: UserModule,
    private val userDao: UserDao,
    val schedulerProvider: SchedulerProvider
) : CynenixBasePresenter<NextTimeArrivalView>(), DisposableHandler by DisposingDisposableHandler() {

    /**
     * Read once at construction. Each `onResume` re-applies this value, so a later change to the
     * configuration is not picked up unless this field is reassigned.
     */
    var style: Style = configurationManager.get().riderApp.style

    val gson = Gson()

    override fun onResume() {
        super.onResume()
        // The style is applied before the refresh so the view is styled even when the refresh ends
        // in the no-network error.
        view?.applyStyle(style)
        refreshLandingFragment()
    }

    fun refreshLandingFragment() {
        // Without a connection, only the no-network error is shown. No stored favorites are
        // cleared and no request is started.
        if (networkStatusProvider.isConnected()) {
            val userData = userDao.getUserData()
            if (userData != null) {
                // The `TypeToken` carries the full `Map<String, String>` type so Gson builds a
                // string-to-string map rather than one with untyped values.
                val type = object : TypeToken<Map<String, String>>() {}.type
                // The stored favorites are cleared as soon as the `UserFavoriteMap` detail exists,
                // before its JSON is parsed. They are cleared even if parsing yields null, which
                // then leads to a second clear in `loggedInWithNoUserFavorites`.
                val favoritesMap: MutableMap<String, String>? =
                    userData.details?.get("UserFavoriteMap")?.let { favoriteMapString ->
                        nextTimeArrivalRepository.clearFavoriteNTASharedPrefs()
                        val map: MutableMap<String, String>? = gson.fromJson(favoriteMapString.toString(), type)
                        map
                    }
                if (favoritesMap != null) {
                    // The parsed map is handed to the repository before `updateUser` runs, so it
                    // is already in place when the success callback reads favorite stops.
                    nextTimeArrivalRepository.setUserFavoritesMap(favoritesMap)
                    // Arrivals load only after the user update succeeds. On failure the search
                    // error is shown and no arrivals are requested.
                    subscriptions.add(userModule.updateUser(userData)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(
                            { getArrivalTimesForFavoriteStops() },
                            {
                                Timber.d(it)
                                view?.showError(R.string.ra_trip_utilities_trip_planner_search_result_error)
                            }
                        )
                    )
                } else {
                    // A logged-in user with no favorites detail, or one that parsed to null, gets
                    // cleared favorites before the load.
                    loggedInWithNoUserFavorites()
                }
            } else { // no user logged in
                // Without a stored user, the favorites already held by the repository are loaded
                // as they are, with nothing cleared.
                getArrivalTimesForFavoriteStops()
            }
        } else {
            view?.showNoNetworkError()
        }
    }

    private fun loggedInWithNoUserFavorites() {
        nextTimeArrivalRepository.clearFavoriteNTASharedPrefs()
        getArrivalTimesForFavoriteStops()
    }

    private fun getArrivalTimesForFavoriteStops() {
        // A null from the repository is treated as no favorites.
        val favoriteStops = nextTimeArrivalRepository.getFavoriteStops() ?: emptyList()
        if (favoriteStops.isEmpty()) {
            // With no favorites, the view receives an empty list and no loading indicator or
            // request is started.
            view?.updateFavoriteView(emptyList())
        } else {
            view?.toggleLoadingView(true)
            val retrieveArrivalTimes = nextTimeArrivalRepository.retrieveArrivalTimes(favoriteStops)
            subscriptions.add(
                retrieveArrivalTimes
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(
                        { data ->
                            data?.apply {
                                // A response with no stops shows the no-routes message. A null
                                // response skips both branches and only hides the loader.
                                if (arrivalByStop.isEmpty()) {
                                    view?.showError(R.string.ra_trip_utilities_nta_no_routes_found)
                                    view?.toggleLoadingView(false)
                                } else {
                                    view?.updateFavoriteView(getFavoriteRouteDataMapForStops(favoriteStops.toList(), data))
                                }
                            }
                            view?.toggleLoadingView(false)
                        },
                        { throwable ->
                            view?.toggleLoadingView(false)
                            // Any failure of the request hides the loader and shows the generic
                            // search error.
                            view?.showError(R.string.ra_trip_utilities_trip_planner_search_result_error)
                        }
                    )
            )
        }
    }

    /**
     * Builds one entry per favorite stop, in favorite order, even when the response has no data
     * for that stop. Each entry's map has at most the key `stopId`. It holds that stop's route
     * data kept only for the stop's favorite routes, grouped in favorite-route order. Example:
     * favorite routes ["10","20"] and arrivals for routes 20, 10, 10 give [10, 10, 20]. With no
     * favorite routes or no arrival data, the map stays empty.
     */
    private fun getFavoriteRouteDataMapForStops(favoriteStops: List<String>, data: ArrivalByStopResult?): List<ArrivalByStopData> {
        return mutableListOf<ArrivalByStopData>().apply {
            favoriteStops.map { stopId ->
                mutableMapOf<String, MutableList<RouteData>>().apply {
                    val nextTimeArrivalAlers = getStopAlert(stopId, data)
                    val routeAlerts = getRouteAlertMap(stopId, data)
                    // `associateBy` keeps the last entry when two stops share a `stopCode`. The
                    // lookup is rebuilt for every stop.
                    val arrivalData = data?.arrivalByStop?.associateBy { it.stopCode }?.get(stopId)

                    nextTimeArrivalRepository.getFavoriteRoutesForStop(stopId)?.map { routeId ->
                        arrivalData?.routeData
                            ?.filter { it.routeId == routeId }
                            ?.also {
                                if (!this.containsKey(stopId)) {
                                    // A favorite route with no matching arrivals still adds a list
                                    // here, possibly an empty one, so the key can exist with no
                                    // routes.
                                    this[stopId] = it.toMutableList()
                                } else {
                                    this[stopId]?.addAll(it)
                                }
                            }
                    }
                    add(ArrivalByStopData(stopId, arrivalData, nextTimeArrivalAlers, routeAlerts, this))
                }
            }
        }
    }

    /**
     * `stopIds` must be non-empty, because `first()` is called in both callbacks. Only the first
     * stop's data reaches the view.
     */
    fun getArrivalTimesForStops(stopIds: List<String>) {
        view?.toggleLoadingView(true)
        val retrieveArrivalTimes = nextTimeArrivalRepository.retrieveArrivalTimes(stopIds)
        subscriptions.add(
            retrieveArrivalTimes
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { data ->
                        data?.apply {
                            val stopId = stopIds.first()
                            if (data.arrivalByStop.isEmpty()) {
                                view?.showError(R.string.ra_trip_utilities_nta_no_routes_found)
                                view?.toggleLoadingView(false)
                            } else {
                                val arrivalDataMap = data.arrivalByStop.associateBy { it.stopCode }
                                val arrivalData = arrivalDataMap[stopId]
                                val nextTimeArrivalAlers = getStopAlert(stopId, data)
                                val routeAlerts = getRouteAlertMap(stopId, data)
                                // Unlike the favorites path, all routes of the stop are kept, with
                                // no filtering by favorite routes.
                                val routes = arrivalData?.routeData?.toMutableList()
                                val routeDataMap = mutableMapOf(stopId to routes)
                                val arrivalByStopData = ArrivalByStopData(stopId, arrivalData, nextTimeArrivalAlers, routeAlerts, routeDataMap)
                                view?.updateSearchResultListFragment(arrivalByStopData)
                            }
                        }
                        view?.toggleLoadingView(false)
                    },
                    { throwable ->
                        Timber.e("The stop ID " + stopIds.first() + " you entered is invalid.")
                        // Every failure, whatever its cause, is reported to the view as
                        // stop-not-found.
                        view?.showError(R.string.serr_stop_not_found_error)
                        view?.toggleLoadingView(false)
                    }
                )
        )
    }

    /**
     * For each alert, its informed entities are grouped by stop id to get the distinct stops it
     * names. Null stop ids are skipped. The alert is added once when one of those stops equals
     * `stopId` and its period is active. Example: entities naming stops A, A and B, with `stopId`
     * A, add the alert once.
     */
    private fun getStopAlert(stopId: String, arrivalByStopResult: ArrivalByStopResult?) : MutableList<NextTimeArrivalAlert> {
        val stopAlerts = mutableListOf<NextTimeArrivalAlert>()
        arrivalByStopResult?.alerts?.map { alertResponse ->
            alertResponse.informedEntity.groupBy { it.stopId }
                .map { (id, _) ->
                    id?.let {
                        if (stopId == id && isAlertActive(alertResponse.activePeriod)) {
                            stopAlerts.add(
                                NextTimeArrivalAlert(
                                    id = alertResponse.id,
                                    effect = alertResponse.effect,
                                    cause = alertResponse.cause,
                                    url = parseAlertText(alertResponse.url),
                                    severityLevel = alertResponse.severityLevel,
                                    headerText = parseAlertText(alertResponse.headerText),
                                    descriptionText = parseAlertText(alertResponse.descriptionText))
                            )
                        }
                    }
                }
        }
        return stopAlerts
    }

    /**
     * Keys are only route ids that appear in this stop's arrival data. Each alert's informed
     * entities are reduced to distinct route ids. An alert is matched on the route alone, whatever
     * stop the entity names. When several active alerts name the same route, the last one in the
     * list overwrites the earlier ones.
     */
    private fun getRouteAlertMap(stopId: String, arrivalByStopResult: ArrivalByStopResult?): Map<String, NextTimeArrivalAlert> {
        val arrivalDataMap =
            arrivalByStopResult?.arrivalByStop?.associateBy { it.stopCode }?.get(stopId)?.routeData?.groupBy { it.routeId }
        val routeAlertMap: MutableMap<String, NextTimeArrivalAlert> = mutableMapOf()
        arrivalByStopResult?.alerts?.map { alertResponse ->
            alertResponse.informedEntity.groupBy { it.routeId }
                .map { (routeId, _) ->
                    routeId?.let {
                        if (arrivalDataMap?.get(it) != null && isAlertActive(alertResponse.activePeriod)) {
                            routeAlertMap[it] =
                                NextTimeArrivalAlert(
                                    id = alertResponse.id,
                                    effect = alertResponse.effect,
                                    cause = alertResponse.cause,
                                    url = parseAlertText(alertResponse.url),
                                    severityLevel = alertResponse.severityLevel,
                                    headerText = parseAlertText(alertResponse.headerText),
                                    descriptionText = parseAlertText(alertResponse.descriptionText))
                        }
                    }
                }
        }
        return routeAlertMap
    }

    private fun parseAlertText(text: AlertText?): String {
        // Picks the first translation whose language equals the device's language code. A null
        // text, no matching translation or a null translated text all give an empty string.
        return text?.translation?.firstOrNull { it.language == Locale.getDefault().language }?.text ?: ""
    }

    private fun isAlertActive(activePeriod: List<ActivePeriod>): Boolean {
        // The pattern has no zone field, so the times are read in the device's default time zone.
        // A string that cannot be parsed makes `parse` throw rather than returning false.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val startTime: Long? = activePeriod.firstOrNull()?.start?.let { dateFormat.parse(it)?.time!! }
        val endTime: Long? = activePeriod.firstOrNull()?.end?.let { dateFormat.parse(it)?.time!! }
        // Only the first period is checked. A missing start or an empty list means inactive. A
        // missing end means open-ended. Example: start 08:00 and end 10:00 are active at 09:00 but
        // not at 10:00, since an end equal to now counts as over.
        return if (startTime != null) startTime <= System.currentTimeMillis() && !(endTime != null && endTime <= System.currentTimeMillis()) else false
    }
}
