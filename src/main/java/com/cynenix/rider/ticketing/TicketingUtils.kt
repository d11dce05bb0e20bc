/*
 * Provides extension helpers for ticket lists and maps, covering quantity checks, price totals and
 * fare types. It also syncs tickets and records a phone-home time only when the sync succeeds.
 */
package com.cynenix.rider.ticketing

import com.cynenix.PhoneHomeRepository
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.repository.TicketRepository
import java.io.IOException
import java.security.NoSuchAlgorithmException

fun List<TicketDataModel>.isSingleQuantity(): Boolean {
    val ticket = this.firstOrNull()
    // Only the first ticket is checked, and an empty list gives false.
    return ticket?.isSingleQuantity() ?: false
}

fun TicketDataModel.isSingleQuantity(): Boolean {
    // A null product or a null limit gives false.
    return this.product?.quantityLimit == 1
}

fun Map<*, List<TicketDataModel>>.totalPriceOfAllTickets(): Int {
    return this.map { entry ->
        entry.value.map { ticket ->
            ticket.price ?: 0
        }.sum()
    }.sum()
}

fun Map<*, List<TicketDataModel>>.getListOfFareType(): List<String> {
    val list = ArrayList<String>()
    this.forEach { entry ->
        entry.value.forEach { t ->
            list.add(t.product?.fareType.toString())
        }
    }
    return list
}

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun TicketRepository.syncTicketsAndPhoneHome(appId: String, phoneHomeRepository: PhoneHomeRepository) {
    // The timestamp is updated only when sync returns true, and exceptions skip it.
    if (this.sync(appId)) {
        phoneHomeRepository.updateLastUpdatedTimeToNow()
    }
}
