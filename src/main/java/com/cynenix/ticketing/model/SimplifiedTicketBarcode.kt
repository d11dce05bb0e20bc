/*
 * Holds a ticket barcode's fields and turns them into compact JSON.
 */
package com.cynenix.ticketing.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SimplifiedTicketBarcode(
    @SerializedName("id") val id: String?,
    @SerializedName("dt") val qrGenerationTime: String,
    @SerializedName("exp") val expirationDateTime: String?,
    @SerializedName("d") val daycode: String
) {
    /**
     * Serializes the whole object with a new Gson on every read, using the short keys id, dt, exp
     * and d; by Gson's default, a null id or exp is left out.
     */
    val payload: String
        get() = Gson().toJson(this)
}
