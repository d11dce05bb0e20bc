/*
 * Public Gson-mapped error carrying a message and a nullable stack string.
 */
package com.cynenix.ticketing.ticketrules.internal

import com.google.gson.annotations.SerializedName

data class ErrorResult(
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("errorStack") val errorStack: String?
)
