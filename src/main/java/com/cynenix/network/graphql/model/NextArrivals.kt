/*
 * Describes one upcoming arrival of a trip at a stop, combining scheduled timing with real-time
 * fields.
 */
package com.cynenix.network.graphql.model

/**
 * Among the timing values only realTimeSecondsToArrival and realTimeArrivalTime are nullable, so
 * callers must handle absent real-time data.
 */
data class NextArrivals(
    val tripId: String,
    val arrivalTime: Int,
    val departureTime: Int,
    val stopSequence: Int,
    val stopHeadsign: String?,
    val pickupType: PickupDropOff,
    val dropOffType: PickupDropOff,
    val timepoint: Boolean,
    val routeId: String,
    val tripHeadsign: String,
    val tripShortName: String?,
    val directionId: Int,
    val serviceId: String,
    val secondsToArrival: Int,
    val scheduledArrivalTime: Int,
    val scheduledArrivalDate: String,
    val realTimeSecondsToArrival: Int?,
    val realTimeArrivalTime: Int?,
    val realTimeArrivalDate: String
)
