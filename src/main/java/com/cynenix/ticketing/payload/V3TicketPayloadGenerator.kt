/*
 * Builds the V3 ticket barcode. Tickets are wrapped in a header with the app id, the generation
 * time and the last phone-home time. That header is packed to MessagePack bytes, the bytes are
 * signed with HMAC-SHA256, and the hex signature and the bytes are joined through V3Barcode. The
 * device location is read once per call and copied into every ticket description. The signing key
 * reads tickets[0], so an empty list throws IndexOutOfBoundsException.
 */
package com.cynenix.ticketing.payload

import androidx.annotation.VisibleForTesting
import com.daveanthonythomas.moshipack.MoshiPack
import com.cynenix.AppIdManager
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.QrCodeDataV3
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketDescription
import com.cynenix.ticketing.model.V3Barcode
import com.squareup.moshi.MsgpackWriter
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.threeten.bp.Instant

internal class V3TicketPayloadGenerator(
    private val appIdManager: AppIdManager,
    private val locationManager: CynenixLocationManager
) : TicketPayloadGenerator {

    override fun generatePayload(tickets: List<TicketDataModel>,
                                 phoneHomeTime: Long): String {
        // The signature must be computed over the exact packed bytes that go into the barcode, so
        // packing happens before signing.
        val headerAndData = addHeaderToQrCodeData(tickets, phoneHomeTime)
        val packedPayload = packQrCodeData(headerAndData)
        val signature = generateV3PayloadSignature(packedPayload, tickets)
        return V3Barcode(signature, packedPayload.toByteArray()).toString()
    }

    private fun generateV3PayloadSignature(packedPayload: ByteString, tickets: List<TicketDataModel>): String {
        // The key is the prefix followed by the first ticket's activation time in decimal seconds,
        // or 0 when that time is null. For example, 1700000000 makes the key the prefix plus
        // "1700000000". Later tickets never affect the key.
        val key = "$SIGNATURE_PREFIX${tickets[0].validFromDateTime?.epochSecond
            ?: 0L}"
        // hex() turns the 32-byte HMAC-SHA256 digest into 64 lowercase hex characters.
        return packedPayload.hmacSha256(key.encodeUtf8()).hex()
    }

    private fun packQrCodeData(qrCodeData: QrCodeDataV3): ByteString {
        val bos = Buffer()
        val writer = MsgpackWriter(bos as BufferedSink)
        // Because the adapter writes through a MsgpackWriter, toJson emits MessagePack bytes into
        // the buffer, not JSON text.
        MoshiPack().moshi.adapter(QrCodeDataV3::class.java).toJson(writer, qrCodeData)
        return bos.readByteString()
    }

    private fun addHeaderToQrCodeData(tickets: List<TicketDataModel>,
                                      lastSuccessfulServerCommunication: Long): QrCodeDataV3 {
        // Integer division truncates the time to whole seconds, so 1700000000999 ms becomes
        // 1700000000.
        val currentTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        // ver is not passed here, so it keeps the constructor default "t-3".
        return QrCodeDataV3(
            id = appIdManager.appId,
            dt = currentTimestamp,
            phdt = lastSuccessfulServerCommunication,
            t = getTicketDescriptions(tickets)
        )
    }

    @VisibleForTesting
    internal fun getTicketDescriptions(tickets: List<TicketDataModel>): List<TicketDescription> {
        val ticketDescriptions = arrayListOf<TicketDescription>()
        // The location is read once before the loop, so all descriptions in one payload carry
        // identical coordinates.
        val deviceLocation = locationManager.lastKnownLocation
        for (ticket in tickets) {
            // A null id and a non-numeric id both become 0, so the two cases cannot be told apart
            // in the payload.
            val ticketProductId = ticket.productId?.let {
                safeToLong(it)
            } ?: 0L
            val ticketId = ticket.id?.let {
                safeToLong(it)
            } ?: 0L
            // Instant.ofEpochSecond(0L).epochSecond is simply 0, so a missing activation time is
            // encoded as 0.
            val validFromDateTime = ticket.validFromDateTime?.epochSecond
                ?: Instant.ofEpochSecond(0L).epochSecond
            val latitude = deviceLocation.latitude
            val longitude = deviceLocation.longitude

            ticketDescriptions.add(TicketDescription.create(
                productId = ticketProductId,
                ticketId = ticketId,
                activationTime = validFromDateTime,
                latitude = latitude,
                longitude = longitude,
                proof = ticket.signature,
                signedDate = ticket.signatureDateTime?.epochSecond
                    ?: Instant.ofEpochSecond(0L).epochSecond
            ))
        }

        return ticketDescriptions
    }

    private fun safeToLong(stringValue: String): Long {
        // Any string that is not a valid Long, such as "12a" or "", yields 0 instead of throwing.
        return try {
            stringValue.toLong()
        } catch (e: NumberFormatException) {
            0L
        }
    }

    companion object {
        private const val SIGNATURE_PREFIX = "B6"
    }
}
