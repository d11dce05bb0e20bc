/*
 * Holds the menu hash string, which may be absent (null).
 */
package com.cynenix.ticketing.network.responses

data class MenuHashResult (
    val hash: String?
)
