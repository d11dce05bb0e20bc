/*
 * Plain value holder for a line's name and icon string.
 */
package com.cynenix.rider.ticketing.model

data class TicketLine(
    val name : String,
    val icon : String
    )
