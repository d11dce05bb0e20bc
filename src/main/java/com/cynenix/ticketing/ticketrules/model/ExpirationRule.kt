/*
 * Holds one expiration rule: a rule string, its expiration type, and optional minutes, date
 * string, start time and end time.
 */
package com.cynenix.ticketing.ticketrules.model

import com.cynenix.ticketrules.model.TimeRule

data class ExpirationRule(
    val rule: String,
    val type: ExpirationType,
    val minutes: Int?,
    val date: String?,
    val start: TimeRule?,
    val end: TimeRule?
)
