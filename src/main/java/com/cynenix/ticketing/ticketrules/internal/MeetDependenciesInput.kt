package com.cynenix.ticketing.ticketrules.internal

import com.google.gson.annotations.SerializedName
import com.cynenix.ticketing.ticketrules.model.Dependency

/**
 * Property dependencies is bound to JSON key "dependencies"; both fields may be null.
 */
internal data class MeetDependenciesInput(
    @SerializedName("dependencies")  val dependencies:List<Dependency>?,
    @SerializedName("timezone") val timezone: String?
)
