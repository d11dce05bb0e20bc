package com.cynenix.rider.transitcard

private const val CLICK_DEBOUNCE_DURATION = 1L
/**
 * Public so other files can match activity results against this code.
 */
const val REQUEST_CODE_ACTIVATING_FINGERPRINT = 23579
/**
 * Private here; AutoRenewActivity.kt keeps its own copy with the same value.
 */
private const val REQUEST_CODE_ADD_PAYMENT = 31
