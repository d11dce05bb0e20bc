/*
 * Holds one activation rule: a rule string, its activation type, optional start and end times, and
 * an optional message slug.
 */
package com.cynenix.ticketing.ticketrules.model

import com.cynenix.ticketrules.model.TimeRule

data class ActivationRule(
    val rule: String,
    val type: ActivationType,
    val start: TimeRule?,
    val end: TimeRule?,
    val invalidMessageSlug: String?
)
