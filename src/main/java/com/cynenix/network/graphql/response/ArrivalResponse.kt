/*
 * Wraps an arrivals payload of any type T in a single arrivals field.
 */
package com.cynenix.network.graphql.response

data class ArrivalResponse<T>(val arrivals: T)
