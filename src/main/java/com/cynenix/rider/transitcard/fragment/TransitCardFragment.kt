package com.cynenix.rider.transitcard.fragment

private const val QR_BRIGHTNESS = 1f

private const val REQUEST_CODE_ADD_VALUE = 60

/**
 * Android's system brightness setting runs from 0 to 255, so this is its full value.
 */
private const val ANDROID_BRIGHTNESS_FULL_RANGE = 255f

private const val TAG = "TransitCardLanding"
