package com.cynenix.ticketing.location

import com.cynenix.ticketing.model.DeviceLocation

/**
 * Keeps the device's last known location for ticket actions and barcode payloads. Updates run
 * between initialize and invalidate.
 */
interface CynenixLocationManager {

    fun initialize()

    fun invalidate()

    /** A default location stands in when none is known. */
    fun getLastKnownLocation(): DeviceLocation
}
