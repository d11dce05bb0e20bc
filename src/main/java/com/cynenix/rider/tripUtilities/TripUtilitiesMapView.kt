/*
 * Contract the map presenter uses to read the camera target and visible bounds and to show the
 * chosen start and destination names.
 */
package com.cynenix.rider.tripUtilities

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.cynenix.mvp.CynenixBaseView

interface TripUtilitiesMapView: CynenixBaseView {

    fun mapCurrentBounds(): LatLngBounds

    fun mapCurrentTarget(): LatLng

    fun updateStartLocationDisplay(selectedLocationName: String)

    fun updateDestinationLocationDisplay(selectedLocationName: String)
}
