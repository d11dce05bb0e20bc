/*
 * Holds the shared result extra key with its failure and success values, a request code, and a
 * fallback error color.
 */
@file:JvmName("RetrieveTicketsActivityKt")

package com.cynenix.rider.tickethub

const val RETRIEVE_TICKETS_RESULT = ".RETRIEVE_TICKETS_RESULT"
const val RETRIEVE_FAILURE_RESULT_CODE = 0
const val RETRIEVE_SUCCESS_RESULT_CODE = 1
const val RETRIEVE_TICKETS_REQUEST_CODE = 123
const val DEFAULT_ERROR_COLOR = "#550000"
