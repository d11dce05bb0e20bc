/*
 * Gson-mapped expiration result whose validTo is null when the key is absent.
 */
package com.cynenix.ticketing.ticketrules.internal

import com.google.gson.annotations.SerializedName

internal data class ComputeExpirationOutput(
    @SerializedName("validTo")  val validTo: Long?
)
