/*
 * Holds a device position as float latitude and longitude.
 */
package com.cynenix.ticketing.model

data class DeviceLocation(
    val latitude: Float,
    val longitude: Float,
)
