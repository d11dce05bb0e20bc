package com.cynenix.transitcard.model.payload.simplified

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Simplified QR content of a transit card: its uuid and signature with the generation time.
 */
data class SimplifiedTransitCardData(
    @SerializedName("id") val uuid: String,
    @SerializedName("sig") val signature: String,
    @SerializedName("dt") val qrGenerationTime: String
) {
    /**
     * The JSON text of this object, recomputed on every read.
     */
    val payload: String
        get() = Gson().toJson(this)
}
