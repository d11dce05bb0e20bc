package com.cynenix.ticketing.payload

import com.cynenix.ticketing.model.TicketDataModel

/**
 * Builds the barcode payload that shows the given tickets.
 */
interface TicketPayloadGenerator {
    /**
     * @param phoneHomeTime epoch seconds of the last successful server contact
     */
    fun generatePayload(tickets: List<TicketDataModel>, phoneHomeTime: Long): String
}
