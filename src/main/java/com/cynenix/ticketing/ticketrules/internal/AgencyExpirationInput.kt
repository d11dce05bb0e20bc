/*
 * Gson-mapped JSON holder for timezone, businessEndOfDay and an ExpirationRule list, matching the
 * string and rule arguments of computeExpirationDate.
 */
package com.cynenix.ticketing.ticketrules.internal

import com.google.gson.annotations.SerializedName
import com.cynenix.ticketing.ticketrules.model.ExpirationRule

internal data class AgencyExpirationInput(
    @SerializedName("timezone") val timezone: String,
    @SerializedName("businessEndOfDay") val businessEndOfDay: String,
    @SerializedName("expirations") val expirations: List<ExpirationRule>
)
