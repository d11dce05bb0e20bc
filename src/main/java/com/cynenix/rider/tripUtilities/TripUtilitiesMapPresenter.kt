/*
 * Supplies the starting camera centre and zoom for the trip-utilities map. Both values fall back
 * to the tripSearch section of the rider app configuration. The centre prefers the device's last
 * known location when that location passes validLocation. The fragment supplies a router through
 * setTripUtilitiesRouter after inflating its view.
 */
package com.cynenix.rider.tripUtilities

import com.google.android.gms.maps.model.LatLng
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.DeviceLocation

import javax.inject.Inject

class TripUtilitiesMapPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val cynenixLocationManager: CynenixLocationManager,
) : CynenixBasePresenter<TripUtilitiesMapView>(), DisposableHandler by DisposingDisposableHandler() {

    private var tripUtilitiesRouter: TripUtilitiesRouter? = null

    fun setTripUtilitiesRouter(tripUtilitiesRouter: TripUtilitiesRouter) {
        this.tripUtilitiesRouter = tripUtilitiesRouter
    }

    fun initialMapCentroid(): LatLng {
        val userLocation: DeviceLocation = cynenixLocationManager.lastKnownLocation
        val settings = configurationManager.get().riderApp.features?.config?.tripSearch

        // Priority is a usable device fix, then the configured centre, then 0,0 when tripSearch is
        // absent. For example, a last location of (0.005, 30.0) is rejected, so the configured
        // centre is used.
        return if (userLocation.validLocation()) {
            LatLng(userLocation.latitude.toDouble(), userLocation.longitude.toDouble())
        }
        else if (settings != null) {
            LatLng(settings.mapCenterLatitude, settings.mapCenterLongitude)
        }
        else {
            LatLng(0.0, 0.0)
        }
    }

    private fun DeviceLocation.validLocation(): Boolean {
        // Both coordinates must lie more than 0.01 degrees from zero, so fixes near the equator or
        // the prime meridian, including 0,0 itself, count as invalid.
        return (latitude > 0.01 || latitude < -0.01) && (longitude > 0.01 || longitude < -0.01)
    }

    fun initialMapZoom(): Float {
        val settings = configurationManager.get().riderApp.features?.config?.tripSearch
        // Falls back to 6.0 when any step of the features, config and tripSearch chain, or the
        // zoom setting itself, is null.
        return settings?.mapDefaultZoomLevel?.toFloat() ?: 6.0f
    }

}
