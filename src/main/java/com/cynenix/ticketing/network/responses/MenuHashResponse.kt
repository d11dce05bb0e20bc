/*
 * Wraps a nullable menu hash result from a network response.
 */
package com.cynenix.ticketing.network.responses

data class MenuHashResponse (
     val menu: MenuHashResult?
)
