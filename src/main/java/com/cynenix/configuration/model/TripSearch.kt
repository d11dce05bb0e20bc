/*
 * Trip search toggle plus map centre, default zoom and minimum zoom.
 */
package com.cynenix.configuration.model

data class TripSearch(
    val isEnabled: Boolean,
    val mapCenterLatitude: Double,
    val mapCenterLongitude: Double,
    val mapDefaultZoomLevel: Int,
    val mapMinZoomLevel: Double,
)
