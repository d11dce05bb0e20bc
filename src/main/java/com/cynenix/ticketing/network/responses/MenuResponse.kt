/*
 * Wraps a nullable MenuResult, which toMenu turns into a Menu.
 */
package com.cynenix.ticketing.network.responses

data class MenuResponse(
    val menu: MenuResult?
)
