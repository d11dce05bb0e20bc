/*
 * Loads next-arrival times for the user's favorite stops and publishes them as LiveData. fetchData
 * is the entry point. It checks connectivity, then either refreshes the user (when favorites are
 * set) or clears stored favorite prefs, and then requests arrivals for the stored stop codes. Each
 * response is split per stop and filtered to that stop's favorite routes before it is posted to
 * favoriteArrivalStopList. isLoading and errorMessage report the end of loading and any failures.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.network.graphql.model.RouteData
import com.cynenix.network.graphql.response.ArrivalByStopResponse
import com.cynenix.rider.R
import com.cynenix.rider.RiderApp
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopResult
import com.cynenix.ui.font.FontProvider
import com.cynenix.user.module.UserModule
import com.cynenix.user.persistence.UserDao
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class NextTimeArrivalResultViewModel @Inject constructor(
    val configurationManager: ConfigurationManager,
    val fontProvider: FontProvider,
    app: Application,
    private val nextTimeArrivalRepository: NextTimeArrivalRepository,
    private val networkStatusProvider: NetworkStatusProvider,
    private val userModule: UserModule,
    private val userDao: UserDao,
    val schedulerProvider: SchedulerProvider
) : BaseViewModel(app) {

    /**
     * Gets an empty list when no favorite stops are stored, otherwise one entry per favorite stop,
     * in stored order.
     */
    val favoriteArrivalStopList = MutableLiveData<List<ArrivalByStopData>>()

    /**
     * Holds the arrival-times request so onCleared can dispose it.
     */
    private var arrivalRequest: Disposable? = null

    fun fetchData() {
        // When offline, the flag is posted false and the method stops: no request is made and
        // isLoading is not touched.
        if (networkStatusProvider.isConnected()) {
            isNetworkAvailable.postValue(true)
        } else {
            isNetworkAvailable.postValue(false)
            return
        }

        // The favorites branch refreshes the repository from the user before requesting arrivals,
        // while the other branch clears the stored favorite prefs first.
        if (nextTimeArrivalRepository.userHasSetFavorites()) {
            nextTimeArrivalRepository.setFavoritesMapFromUser()
            // Arrival times are fetched only after the user update succeeds. With no cached user
            // nothing is requested, and an update failure shows the search error.
            userDao.getUserData()?.let { user ->
                userModule.updateUser(user)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe(
                        { getArrivalTimesForFavoriteStops() },
                        { throwable ->
                            Timber.d(throwable)
                            isLoading.postValue(false)
                            errorMessage.postValue(getApplication<RiderApp>().
                                getString(R.string.ra_trip_utilities_trip_planner_search_result_error))
                        }
                    )
            }
        } else {
            loggedInWithNoUserFavorites()
        }
    }

    /**
     * Arrivals are requested after the clear, so the result follows whatever getFavoriteStops
     * returns at that point.
     */
    private fun loggedInWithNoUserFavorites() {
        nextTimeArrivalRepository.clearFavoriteNTASharedPrefs()
        getArrivalTimesForFavoriteStops()
    }

    /**
     * A null favorites list counts as empty, and an empty list is posted without any network call.
     */
    private fun getArrivalTimesForFavoriteStops() {
        (nextTimeArrivalRepository.getFavoriteStops() ?: emptyList()).let { favoritesStopCodesList ->
            if (favoritesStopCodesList.isEmpty()) {
                favoriteArrivalStopList.postValue(emptyList())
            } else {
                // The request runs on the io scheduler and its callbacks run on the main thread.
                arrivalRequest = nextTimeArrivalRepository.retrieveArrivalTimes(favoritesStopCodesList)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(
                        { arrivalByStopResult ->
                            arrivalByStopResult?.let {
                                // A result with no stops is reported as no routes found instead of
                                // an empty list. A null result posts nothing, but loading still
                                // ends.
                                if (arrivalByStopResult.arrivalByStop.isNullOrEmpty()) {
                                    errorMessage.postValue(getApplication<RiderApp>()
                                        .getString(R.string.ra_trip_utilities_nta_no_routes_found))
                                    isLoading.postValue(false)
                                } else {
                                    favoriteArrivalStopList.postValue(
                                        getFavoriteRouteDataMapForStops(favoritesStopCodesList.toList(), arrivalByStopResult)
                                    )
                                }
                            }
                            isLoading.postValue(false)
                        },
                        {
                            isLoading.postValue(false)
                            errorMessage.postValue(getApplication<RiderApp>().
                                getString(R.string.ra_trip_utilities_trip_planner_search_result_error))
                        }
                    )
            }
        }
    }

    /**
     * Disposes the pending arrival request before base cleanup, so its callbacks stop once the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        arrivalRequest?.dispose()
        super.onCleared()
    }

    /**
     * Builds one entry per favorite stop, in input order, keeping only arrivals on that stop's
     * favorite routes. For example, favorite routes A and B against response entries for A, B and
     * C leave only the A and B entries in the map. A stop missing from the response gets a null
     * response and an empty map.
     */
    private fun getFavoriteRouteDataMapForStops(favoriteStopsList: List<String>,
                                                arrivalByStopResult: ArrivalByStopResult?): MutableList<ArrivalByStopData> {
        val favoriteArrivalData = arrayListOf<ArrivalByStopData>()

        favoriteStopsList.map { stopId ->
            var arrivalByStopResponse: ArrivalByStopResponse? = null
            val routeDataMap = mutableMapOf<String, MutableList<RouteData>>()

            arrivalByStopResult?.arrivalByStop?.let { arrivalByStopList ->
                val arrivalByStopResponseMap = arrivalByStopList.associateBy { it.stopCode }
                arrivalByStopResponse = arrivalByStopResponseMap[stopId]
            }

            var routeDataAtStopList: MutableList<RouteData> = arrayListOf()

            // Matches for each favorite route are added under the same stopId key, so the map
            // holds at most that one key.
            nextTimeArrivalRepository.getFavoriteRoutesForStop(stopId)?.map { routeId ->
                arrivalByStopResponse?.routeData?.let {
                    routeDataAtStopList = arrivalByStopResponse?.routeData?.filter {
                        it.routeId == routeId
                    }?.toMutableList() ?: arrayListOf()

                    if (!routeDataMap.containsKey(stopId)) routeDataMap.put(stopId, routeDataAtStopList)
                    else routeDataMap[stopId]?.addAll(routeDataAtStopList)
                }
            }

            // Alerts are not filled here: stopAlerts is null and routeAlerts is empty.
            favoriteArrivalData.add(ArrivalByStopData(
                stopId = stopId,
                arrivalByStopResponse = arrivalByStopResponse,
                stopAlerts = null,
                routeAlerts = emptyMap(),
                routeDataMap = routeDataMap
            ))
        }

        return favoriteArrivalData
    }
}
