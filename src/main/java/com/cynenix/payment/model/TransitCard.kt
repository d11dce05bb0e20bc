/*
 * Parcelable value record of a transit card, so a whole card with its tickets can travel between
 * Android components.
 */
package com.cynenix.payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status defaults to null and tickets to an empty list, yet tickets stays nullable, so readers
 * must handle both null and empty.
 */
@Parcelize
data class TransitCard(val id: String,
                       val uuid: String,
                       val nickname: String,
                       val status: StatusCode? = null,
                       val transitAccountId: Int?,
                       val transitCardType: TransitCardType?,
                       val riderType: TransitCardRiderType?,
                       val signature: String,
                       val tickets: List<Ticket>?=emptyList()) : Parcelable
