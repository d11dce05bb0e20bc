package com.cynenix.network.graphql.model

/**
 * Kind of a stop location, as GTFS location_type.
 */
enum class LocationType {
    STOP,
    STATION,
    ENTRANCE_EXIT,
    GENERIC_NODE,
    BOARDING_AREA
}
