/*
 * Lists the expiration kinds; each constant's value string is spelled exactly as its name.
 */
package com.cynenix.ticketing.ticketrules.model

enum class ExpirationType(val value: String) {
    DURATION("DURATION"),
    DURATION_PLUS_END_OF_DAY("DURATION_PLUS_END_OF_DAY"),
    FIXED("FIXED"),
    TIME_PAST_END_OF_DAY("TIME_PAST_END_OF_DAY")
}
