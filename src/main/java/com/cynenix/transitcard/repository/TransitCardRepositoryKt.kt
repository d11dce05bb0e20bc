package com.cynenix.transitcard.repository

/**
 * Cents per dollar. With Int division, 1250 / PENNIES_IN_A_DOLLAR = 12, and the remaining 50 is
 * dropped.
 */
const val PENNIES_IN_A_DOLLAR = 100

/**
 * The response data as the type the call was made for; null when the server sent no data.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> com.cynenix.network.graphql.DataResponse<*>.getData(): T? = data as T?
