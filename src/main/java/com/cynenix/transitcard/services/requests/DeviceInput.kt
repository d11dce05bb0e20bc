/*
 * Carries the device's latitude and longitude into a purchase request.
 */
package com.cynenix.transitcard.services.requests

class DeviceInput(
    val latitude: Float,
    val longitude: Float
)
