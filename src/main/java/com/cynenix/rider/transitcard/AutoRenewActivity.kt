package com.cynenix.rider.transitcard

private const val CLICK_DEBOUNCE_DURATION = 1L
/**
 * Same value as in AddTransitValueActivity.kt; each file's copy is private.
 */
private const val REQUEST_CODE_ADD_PAYMENT = 31
