/*
 * Holds the header and ticket list that the V3 generator packs into MessagePack. The short
 * property names become the packed keys. The create function maps longer parameter names onto them
 * and uses the same "t-3" default version.
 */
package com.cynenix.ticketing.model

class QrCodeDataV3(
    val ver: String = "t-3",
    val id: String?,
    val dt: Long,
    val phdt: Long?,
    val t: List<TicketDescription>
) {
    companion object {
        fun create(
            version: String = "t-3",
            appId: String?,
            barcodeGenerationTimeSeconds: Long,
            lastPhoneHomeTimeSeconds: Long?,
            ticketDescriptions: List<TicketDescription>
        ): QrCodeDataV3 {
            return QrCodeDataV3(
                ver = version,
                id = appId,
                dt = barcodeGenerationTimeSeconds,
                phdt = lastPhoneHomeTimeSeconds,
                t = ticketDescriptions
            )
        }
    }
}
