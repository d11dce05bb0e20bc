package com.cynenix.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * The user's reduced-fare eligibility: its id and when it expires. Both may be absent.
 */
@Parcelize
data class ReducedFare(
    val id: String? = null,
    val expireDateTime: Instant? = null
) : Parcelable
