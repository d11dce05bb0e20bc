/*
 * Builds a QR payload for exactly one ticket. It checks the list size first. It then combines the
 * ticket's id, the current instant, its optional valid-to time and the repository's current
 * security code into a SimplifiedTicketBarcode and returns that barcode's payload text.
 */
package com.cynenix.ticketing.payload.simplified

import com.cynenix.ticketing.model.SimplifiedTicketBarcode
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.payload.TicketPayloadGenerator
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository

import org.threeten.bp.Instant

/**
 * A [TicketPayloadGenerator] that creates a simplified QR Code payload.
 */
class SimplifiedTicketPayloadGenerator(private val securityCodesRepository: TicketSecurityCodesRepository) : TicketPayloadGenerator {
    @Throws(SimplifiedPayloadGeneratorException::class)
    override fun generatePayload(
        tickets: List<TicketDataModel>,
        phoneHomeTime: Long
    ): String {
        // An empty list gives an empty string rather than an error. Two or more tickets throw, so
        // only one ticket goes on to be encoded.
        when {
            tickets.isEmpty() -> {
                return ""
            }
            tickets.size > 1 -> {
                throw SimplifiedPayloadGeneratorException("Can only generate simplified QR Code for 1 ticket")
            }
        }

        val ticket = tickets.first()

        // Generate ticket barcode payload
        val simplifiedTicketBarcode = SimplifiedTicketBarcode(
            ticket.id,
            Instant.now().toString(),
            ticket.validToDateTime?.toString(),
            securityCodesRepository.getCurrentSecurityCode()?.code.orEmpty()
        )
        // The generation time is ISO-8601 text from Instant. A missing valid-to stays null, and a
        // missing security code becomes empty text.
        return simplifiedTicketBarcode.payload
    }
}
