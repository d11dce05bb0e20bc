package com.cynenix.rider.transitcard.fragment

/**
 * Default interval between QR code regenerations.
 */
private const val DEFAULT_QR_CODE_REGENERATION_TIME = 10L
