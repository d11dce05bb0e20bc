/*
 * Chooses a payload generator from the barcode type of the active layout tied to the first
 * ticket's product. It falls back to V3 and then to the default generator, and emits the payload
 * through a Single.
 */
package com.cynenix.ticketing.payload

import com.cynenix.configuration.model.PayloadVersion
import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.ticketing.model.TicketDataModel
import io.reactivex.Single

class DefaultTicketPayloadFactory(
    private val payloadVersionGenerators: Map<PayloadVersion, TicketPayloadGenerator>,
    private val defaultPayloadVersionGenerator: TicketPayloadGenerator
) : TicketPayloadFactory {

    override fun generatePayload(
        tickets: List<TicketDataModel>,
        ticketLayoutConfigs: List<TicketLayoutConfig>?,
        phoneHomeTime: Long
    ): Single<String> {
        // The work runs on subscription, and an exception from a generator reaches subscribers as
        // onError.
        return Single.create { emitter ->
            val activeLayout = ticketLayoutConfigs?.associateBy { it.id }
                ?.get(tickets.first().product?.ticketLayoutId)?.activeLayout
            // A missing layout or an unrecognised barcode type both fall back to V3.
            val payloadVersion = PayloadVersion.fromString(activeLayout?.barcodeType) ?: PayloadVersion.V3
            val payloadGenerator = payloadVersionGenerators[payloadVersion]
                ?: defaultPayloadVersionGenerator
            emitter.onSuccess(payloadGenerator.generatePayload(tickets, phoneHomeTime))
        }
    }
}
