/*
 * Gson-mapped JSON holder for a timezone and an ActivationRule list, the same data
 * canActivateFunction takes.
 */
package com.cynenix.ticketing.ticketrules.internal

import com.google.gson.annotations.SerializedName
import com.cynenix.ticketing.ticketrules.model.ActivationRule

internal data class AgencyActivationInput(
    @SerializedName("timezone") val timezone: String,
    @SerializedName("activations")  val activations: List<ActivationRule>
)
