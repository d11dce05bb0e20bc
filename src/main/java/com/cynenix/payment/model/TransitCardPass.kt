/*
 * Parcelable record of one transit pass, holding a numeric id with an optional type and expiration
 * text.
 */
package com.cynenix.payment.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransitCardPass(val passId: Int,
                           val passType: String?,
                           val expirationDate: String?) : Parcelable {
    /**
     * Rebuilds a pass by reading an int, then two strings, matching the primary constructor's
     * parameter order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }
}
