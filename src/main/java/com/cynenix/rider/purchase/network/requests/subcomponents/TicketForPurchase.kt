/*
 * Converts ticket models into purchase-request entries, one entry per group key.
 * convertTicketsForRequest first buckets the tickets by groupKey and then builds one entry from
 * each bucket. Tickets that have no group key never reach the request.
 */
package com.cynenix.rider.purchase.network.requests.subcomponents

import com.cynenix.ticketing.model.TicketDataModel

data class TicketForPurchase(
        val id: String,
        val price: Int,
        val quantity: Int,
        val meta: Map<String, String>) {

    companion object {
        fun convertTicketsForRequest(tickets: List<TicketDataModel>): Array<TicketForPurchase> {
            val groupedTickets = combineTicketsByGroupKey(tickets)
            return combineTicketsForPurchase(groupedTickets)
        }

        private fun combineTicketsByGroupKey(rawTickets: List<TicketDataModel>): Map<String, List<TicketDataModel>> {
            val combinedTickets = mutableMapOf<String, MutableList<TicketDataModel>>()

            rawTickets.forEach {
                // Only non-null keys are ever stored, so a ticket with a null groupKey fails this
                // check and reaches the else branch.
                if (combinedTickets.containsKey(it.groupKey)) {
                    combinedTickets[it.groupKey]?.add(it)
                } else {
                    // tickets without a group key are skipped
                    it.groupKey?.let { groupKey -> combinedTickets[groupKey] = mutableListOf(it) }
                }
            }

            return combinedTickets.toMap()
        }

        private fun combineTicketsForPurchase(groupedTickets: Map<String, List<TicketDataModel>>): Array<TicketForPurchase> {
            return groupedTickets.entries
                    .map {
                        // Each list is created holding one ticket, so the first element is always
                        // present.
                        val firstTicketInGroupedList = it.value.firstOrNull()
                        val quantity = it.value.size

                        firstTicketInGroupedList?.let {
                            // Only the first ticket's fields are used, and price is not summed.
                            // Three "A" tickets and one "B" ticket give two entries: "A" with
                            // quantity 3 and "B" with quantity 1. Null fields fall back to "", 0
                            // or an empty map.
                            TicketForPurchase(
                                    it.productId ?: "",
                                    it.price ?: 0,
                                    quantity,
                                    it.metadata ?: mapOf())
                        }
                    }
                    .filterNotNull()
                    .toTypedArray()
        }
    }

}
