/*
 * Builds the GraphQL request for upcoming arrivals at a list of stops within one scope. The
 * companion holds the query text and variable names. The constructor hands GraphQLRequest the
 * query, the operation name and a variable map built from its arguments.
 * DefaultNextTimeArrivalRepository creates one request per call, passing DEFAULT_MINUTES_FROM_NOW,
 * and reads alerts and arrivalsByStop from the result.
 */
package com.cynenix.rider.tripUtilities.network.requests

import com.cynenix.network.graphql.GraphQLRequest

/**
 * The variable map comes from a companion function because arguments to a superclass constructor
 * cannot use instance members.
 */
class GetArrivalsByStopListRequest(private val scope: String,
                                   private val minutesFromNow: String,
                                   private val stopIds: List<String>) : GraphQLRequest<Any>(
        query,
        OPERATION_NAME,
        getVariables(scope, minutesFromNow, stopIds)
) {
    companion object {

        /**
         * Each name must match a $-variable declared in query and a key in getVariables, or that
         * variable goes unbound.
         */
        val SCOPE_PARAM = "scope"
        val STOP_ID_PARAM = "stopIds"
        val OPERATION_NAME = "arrivals"
        val MINUTES_FROM_NOW = "minutesFromNow"

        /**
         * In $$SCOPE_PARAM the first $ stays literal and the second interpolates, so the text
         * reads $scope. The same happens for $stopIds and $minutesFromNow. Alerts sit beside
         * arrivalsByStop under arrivals and take only the scope, so they are not narrowed to the
         * requested stops.
         */
        val query = """
        query $OPERATION_NAME($$SCOPE_PARAM: String!, $$STOP_ID_PARAM: [String]!, $$MINUTES_FROM_NOW: String!) {
          arrivals(scope: $$SCOPE_PARAM){
            alerts{
              id
              activePeriod{
                start
                end
              }
              informedEntity{
                agencyId
                routeId
                routeType
                directionId
                stopId
              }
              cause
              effect
              url{
                translation{
                  language
                  text
                }
              }
              headerText{
                translation{
                  language
                  text
                }
              }
              descriptionText{
                translation{
                  language
                  text
                }
              }
              severityLevel
            }
            arrivalsByStop(stopIds: $$STOP_ID_PARAM, minutesFromNow: $$MINUTES_FROM_NOW) {
              stopId
              arrivalsLayoutId
              stopCode
              stopName
              stopDesc
              stopLat
              stopLon
              zoneId
              locationType
              wheelchairBoarding
              updatedAt
              routeData {
                routeId
                arrivalsLayoutId
                routeShortName
                routeLongName
                routeDesc
                routeType
                routeColor
                routeTextColor
                arrivals {
                  tripId
                  arrivalTime
                  departureTime
                  stopSequence
                  stopHeadsign
                  pickupType
                  dropOffType
                  timepoint
                  routeId
                  tripHeadsign
                  tripShortName
                  directionId
                  serviceId
                  secondsToArrival
                  scheduledArrivalTime
                  scheduledArrivalDate
                  realTimeSecondsToArrival
                  realTimeArrivalTime
                  realTimeArrivalDate
                }
              }
            }
          }
}"""

        /**
         * Returns scope, minutesFromNow and stopIds keyed by the names the query declares; an
         * empty stopIds list is passed through unchanged.
         */
        fun getVariables(scope: String, minutesFromNow: String, stopIds: List<String>): Map<String, Any> {
            return mapOf(SCOPE_PARAM to scope,
                    MINUTES_FROM_NOW to minutesFromNow,
                    STOP_ID_PARAM to stopIds)
        }
    }
}
