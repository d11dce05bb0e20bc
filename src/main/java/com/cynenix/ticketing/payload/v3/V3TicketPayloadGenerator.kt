/*
 * Encodes tickets as a v3 barcode. A header with the app id and timestamps, plus one description
 * per ticket, is packed into MessagePack bytes. Those bytes are signed with HMAC-SHA256, and the
 * hex signature and raw bytes are combined into a V3TicketBarcode string. Packing must finish
 * before signing, because the signature covers exactly the packed bytes. The app id and location
 * are read fresh on each call.
 */
package com.cynenix.ticketing.payload.v3

import com.daveanthonythomas.moshipack.MoshiPack
import com.cynenix.AppIdManager
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketDescription
import com.cynenix.ticketing.model.payload.v3.V3QrCodeTicketData
import com.cynenix.ticketing.model.payload.v3.V3TicketBarcode
import com.cynenix.ticketing.payload.TicketPayloadGenerator
import com.squareup.moshi.MsgpackWriter

import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

import org.threeten.bp.Instant

class V3TicketPayloadGenerator
(
    private val appIdManager: AppIdManager,
    private val locationManager: CynenixLocationManager
)
    : TicketPayloadGenerator
{

    // The ticket list must not be empty: descriptions are built for every ticket, but the signing
    // key reads tickets[0], which throws on an empty list.
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun generatePayload(
        tickets: List<TicketDataModel>,
        phoneHomeTime: Long
    ): String {
        //first generate the v3 ticket MessagePack payload
        val packedPayload = packQrCodeData(addHeaderToQrCodeData(tickets, phoneHomeTime))

        //then generate the v3 ticket barcode from the v3 ticket MessagePack payload signature
        return V3TicketBarcode(
            generateV3PayloadSignature(packedPayload, tickets),
            packedPayload.toByteArray()
        ).toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun generateV3PayloadSignature(
        packedPayload: ByteString,
        tickets: List<TicketDataModel>
    ): String {

        //the key is "B6" followed by the first ticket's valid-from epoch second
        val secretKey = String.format(
            "B6%s",
            tickets[0].validFromDateTime?.epochSecond ?: 0
        )
        // For example, a first ticket valid from epoch second 1000 gives the key B61000. The
        // result is the 64-character lowercase hex form of the 32-byte MAC.
        return packedPayload
            .hmacSha256(secretKey.encodeUtf8()).hex()
    }

    @Throws(IOException::class)
    private fun packQrCodeData(qrCodeTicketData: V3QrCodeTicketData): ByteString {
        val pack = MoshiPack()
        val buffer = Buffer()
        // Although the method is toJson, the MsgpackWriter makes the adapter write MessagePack
        // binary into the buffer, and readByteString then drains all of it.
        pack.moshi.adapter(V3QrCodeTicketData::class.java)
            .toJson(MsgpackWriter(buffer), qrCodeTicketData)
        return buffer.readByteString()
    }

    private fun addHeaderToQrCodeData(
        tickets: List<TicketDataModel>,
        phoneHomeTime: Long
    ): V3QrCodeTicketData {
        // Generation time is truncated to whole seconds, so 1700000000999 ms becomes 1700000000.
        // phoneHomeTime is passed through with no conversion.
        return V3QrCodeTicketData.create(
            appId = appIdManager.appId,
            barcodeGenerationTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            lastPhoneHomeTimeSeconds = phoneHomeTime,
            ticketDescriptions = getTicketDescriptions(tickets)
        )
    }

    internal fun getTicketDescriptions(tickets: List<TicketDataModel>): List<TicketDescription> {
        val ticketDescriptions = ArrayList<TicketDescription>()
        // Location is read once, so every description in the list carries the same latitude and
        // longitude.
        val safeLatLong = locationManager.lastKnownLocation
        for (ticketDataModel in tickets) {
            // A missing valid-from or signature time is encoded as epoch second 0.
            val validFrom = (ticketDataModel.validFromDateTime ?: Instant.ofEpochSecond(0))!!.epochSecond
            val signature = ticketDataModel.signature
            val signatureDate = (ticketDataModel.signatureDateTime ?: Instant.ofEpochSecond(0))!!.epochSecond
            // Product ids and ticket ids that are null or not parseable as a Long become 0, so
            // "42" gives 42 and "A42" gives 0.
            val offerId = ticketDataModel.productId?.safeToLong() ?: 0L
            val ticketNumber = ticketDataModel.id?.safeToLong() ?: 0L

            ticketDescriptions.add(
                TicketDescription.create(
                    offerId,
                    ticketNumber,
                    validFrom,
                    safeLatLong.latitude,
                    safeLatLong.longitude,
                    ticketSignature = signature,
                    ticketSignatureSeconds = signatureDate
                )
            )
        }
        return ticketDescriptions
    }

    // Parses the string as a base-10 Long and returns 0 instead of throwing when it is empty,
    // contains letters or lies beyond the Long range.
    private fun String.safeToLong(): Long {
        var ret: Long = 0
        try {
            ret = java.lang.Long.parseLong(this)
        } catch (e: NumberFormatException) {
            //Leave as 0
        }

        return ret
    }
}
