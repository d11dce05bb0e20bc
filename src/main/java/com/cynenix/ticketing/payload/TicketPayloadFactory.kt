package com.cynenix.ticketing.payload

import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.ticketing.model.TicketDataModel
import io.reactivex.Single

/**
 * Picks the payload generator for the tickets' layout and builds their barcode payload.
 */
interface TicketPayloadFactory {
    fun generatePayload(
        tickets: List<TicketDataModel>,
        ticketLayoutConfigs: List<TicketLayoutConfig>?,
        phoneHomeTime: Long
    ): Single<String>
}
