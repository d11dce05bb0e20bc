package com.cynenix.network.graphql.model

/**
 * Pickup or drop-off method at a stop, as GTFS pickup_type / drop_off_type.
 */
enum class PickupDropOff {
    REGULAR,
    NONE,
    PHONE_AGENCY,
    COORDINATE_WITH_DRIVER
}
