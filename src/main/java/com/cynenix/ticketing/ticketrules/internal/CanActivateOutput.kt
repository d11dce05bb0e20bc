/*
 * Gson-mapped activation result; both fields are nullable, so an absent JSON key leaves null.
 */
package com.cynenix.ticketing.ticketrules.internal

import com.google.gson.annotations.SerializedName

internal data class CanActivateOutput(
    @SerializedName("canActivate")  val canActivate: Boolean?,
    @SerializedName("invalidMessageSlugs") val invalidMessageSlugs: List<String>?
)
