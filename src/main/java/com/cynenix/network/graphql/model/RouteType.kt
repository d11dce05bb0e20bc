package com.cynenix.network.graphql.model

/**
 * Vehicle kind of a route, as GTFS route_type.
 */
enum class RouteType {
    TRAM,
    SUBWAY,
    RAIL,
    BUS,
    FERRY,
    CABLE_TRAM,
    AERIAL_LIFT,
    FUNICULAR,
    TROLLEYBUS,
    MONORAIL
}
