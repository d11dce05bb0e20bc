package com.cynenix.network.graphql.model

/**
 * Wheelchair boarding at a stop, as GTFS wheelchair_boarding.
 */
enum class WheelchairBoarding {
    NO_INFO,
    ACCESSIBLE,
    NOT_ACCESSIBLE
}
