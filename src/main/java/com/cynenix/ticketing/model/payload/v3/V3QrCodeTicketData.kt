/*
 * Wraps the data for a version 3 barcode: a format tag, a nullable app id and phone-home time, and
 * the list of ticket descriptions.
 */
package com.cynenix.ticketing.model.payload.v3

import com.cynenix.ticketing.model.TicketDescription

// Barcode payload: version, app id, generation time, last phone-home time and the ticket descriptions
class V3QrCodeTicketData(val ver: String = "t-3",
                         val id: String?,
                         val dt: Long,
                         val phdt: Long?,
                         val t: List<TicketDescription>) {
    companion object {
        /**
         * Forwards each argument to the constructor in order; its version default repeats the
         * constructor's "t-3", so the two must change together.
         */
        fun create(version: String = "t-3",
                   appId: String?,
                   barcodeGenerationTimeSeconds: Long,
                   lastPhoneHomeTimeSeconds: Long?,
                   ticketDescriptions: List<TicketDescription>): V3QrCodeTicketData =
                V3QrCodeTicketData(version,
                                   appId,
                                   barcodeGenerationTimeSeconds,
                                   lastPhoneHomeTimeSeconds,
                                   ticketDescriptions)
    }
}
