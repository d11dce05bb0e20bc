package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.cynenix.network.graphql.DataResponse
import com.cynenix.network.graphql.response.ArrivalResponse
import com.cynenix.network.graphql.response.ArrivalsAndAlertsResponse
import com.cynenix.rider.tripUtilities.network.requests.GetArrivalsByStopListRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Asks the server for the arrivals at a list of stops, with the alerts that concern them.
 */
interface NextTimeArrivalService {

    @POST("rider/graphql/")
    fun getArrivalTimesForStopList(
        @Body request: GetArrivalsByStopListRequest
    ): Call<DataResponse<ArrivalResponse<ArrivalsAndAlertsResponse<Any>>>>
}
