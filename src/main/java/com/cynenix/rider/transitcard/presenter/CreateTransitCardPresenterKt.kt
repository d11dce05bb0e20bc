package com.cynenix.rider.transitcard.presenter

/**
 * Form data key of the transit account nickname field.
 */
const val TRANSIT_ACCOUNT_FIELD_NICKNAME = "nickname"
