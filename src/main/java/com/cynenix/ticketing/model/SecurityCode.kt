/*
 * Immutable value pairing a code and its id with an expiration time.
 */
package com.cynenix.ticketing.model

data class SecurityCode(
    val id: String,
    val code: String,
    val expirationTime: Long
)
