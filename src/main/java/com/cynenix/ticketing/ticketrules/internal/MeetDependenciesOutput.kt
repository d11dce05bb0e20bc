/*
 * Gson-mapped dependency result; property invalidMessageSlug reads JSON key
 * ticketsWithUnmetDependencies as FailedTicket entries, null when absent.
 */
package com.cynenix.ticketing.ticketrules.internal

import com.google.gson.annotations.SerializedName
import com.cynenix.ticketing.ticketrules.model.FailedTicket

internal data class MeetDependenciesOutput(
    @SerializedName("dependenciesMet")  val dependenciesMet: Boolean?,
    @SerializedName("ticketsWithUnmetDependencies") val invalidMessageSlug: List<FailedTicket>?
)
