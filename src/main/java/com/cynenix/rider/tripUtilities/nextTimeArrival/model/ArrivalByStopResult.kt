/*
 * Pairs an optional list of alert responses with a required list of arrival-by-stop responses.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model

import com.cynenix.network.graphql.response.AlertsByStopResponse
import com.cynenix.network.graphql.response.ArrivalByStopResponse

data class ArrivalByStopResult(val alerts: List<AlertsByStopResponse>?,
                               val arrivalByStop: List<ArrivalByStopResponse>)
