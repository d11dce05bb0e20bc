/*
 * Holds a named dependency: a list of required product strings, a non-null message slug and
 * optional start and end times.
 */
package com.cynenix.ticketing.ticketrules.model

import com.cynenix.ticketrules.model.TimeRule

data class Dependency(
    val name: String,
    val invalidMessageSlug: String,
    val start: TimeRule?,
    val end: TimeRule?,
    val requiredProducts: List<String>
)
