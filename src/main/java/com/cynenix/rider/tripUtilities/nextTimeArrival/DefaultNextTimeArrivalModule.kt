/*
 * Fetches upcoming arrivals for a set of stops from a GraphQL service and wraps the alerts and
 * per-stop arrivals in a Single. Every favorites call is passed unchanged to
 * NextTimeArrivalAdapter, so this class holds no favorites state of its own.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.cynenix.ScopeProvider
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.rider.tripUtilities.network.requests.GetArrivalsByStopListRequest
import com.cynenix.rider.tripUtilities.nextTimeArrival.adapter.NextTimeArrivalAdapter
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopResult
import io.reactivex.Single

class DefaultNextTimeArrivalModule(
    private val nextTimeArrivalService: NextTimeArrivalService,
    private val scopeProvider: ScopeProvider,
    private val graphQLErrorHandler: GraphQLErrorHandler,
    private val nextTimeArrivalAdapter: NextTimeArrivalAdapter
) : NextTimeArrivalModule {

    /**
     * Single.create runs this block on each subscription. A new request is sent every time the
     * Single is subscribed, and the scope is read from scopeProvider at that moment rather than
     * when the Single is built.
     */
    override fun retrieveArrivalTimes(stopIds: List<String>) = Single.create<ArrivalByStopResult> { emitter ->
        try {
            // "90" is the look-ahead window in minutes from now
            val stopListRequest = nextTimeArrivalService
                .getArrivalTimesForStopList(GetArrivalsByStopListRequest(scopeProvider.scope(), "90", stopIds))
                .successOrThrow()
                .apply { graphQLErrorHandler.handleError(this) }

            // data is force-unwrapped twice. If the response has no data, the resulting
            // NullPointerException is caught below and reaches the subscriber as an error, as do
            // any errors from successOrThrow and handleError.
            emitter.onSuccess(
                ArrivalByStopResult(
                    stopListRequest.data!!.arrivals.alerts,
                    stopListRequest.data!!.arrivals.arrivalsByStop
                )
            )
        } catch (t: Throwable) {
            emitter.onError(t)
        }
    }

    override fun getListOfFavoriteStops() = nextTimeArrivalAdapter.getStopFavoriteList()

    override fun getRouteFavoriteState(stopId: String, routeId: String) = nextTimeArrivalAdapter.getRouteFavoriteState(stopId, routeId)

    override fun getListOfFavoriteRoutesForStop(stopId: String) = nextTimeArrivalAdapter.getRouteFavoriteList(stopId)

    override fun clearFavoriteNTASharedPrefs() = nextTimeArrivalAdapter.clearFavoriteNTASharedPrefs()

    override fun setUserFavoritesMap(userFavoritesMap: Map<String, String>) = nextTimeArrivalAdapter.setUserFavoritesMap(userFavoritesMap)
}
