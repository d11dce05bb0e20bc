package com.cynenix.ticketing.payload.v4

import android.util.Base64

import com.cynenix.AppIdManager
import com.cynenix.configuration.model.PayloadVersion
import com.cynenix.models.ContentTypeID
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.payload.TicketPayloadGenerator
import com.cynenix.ticketing.payload.TicketSignatureAlgorithm

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlin.math.pow
import kotlin.math.roundToInt

import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

import org.threeten.bp.Instant

import timber.log.Timber

private const val DEGREES_TO_INT_FACTOR = 3

/**
 * A [TicketPayloadGenerator] that creates a tickets v4 QR Code
 */
class V4TicketPayloadGenerator
constructor(
    private val appIdManager: AppIdManager,
    private val locationManager: CynenixLocationManager
) : TicketPayloadGenerator {

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun generatePayload(tickets: List<TicketDataModel>, phoneHomeTime: Long): String {

        val ticketGenerationTime = Instant.now().epochSecond

        // Write the ticket payload data
        val ticketPayload = ByteArrayOutputStream()
        // Header and ticket data, built once so the signature covers exactly what is written
        val ticketData = generateHeaderData(phoneHomeTime, ticketGenerationTime) + generateTicketData(tickets)
        // Write the ticket signature
        ticketPayload.write(
            generateV4PayloadSignature(
                encodeToByteString(ticketData),
                ticketGenerationTime
            )
        )
        // Write the ticket data
        ticketPayload.write(ticketData)
        Timber.d(
            String.format(
                "v4 ticket payload has %s items and contains %s",
                ticketPayload.toByteArray().size,
                ticketPayload.toByteArray()?.contentToString()
            )
        )
        return Base64.encodeToString(ticketPayload.toByteArray(), Base64.DEFAULT or Base64.NO_WRAP)
    }

    /**
     * @param generationTime ‘ticketGenerationTime’ used in the secret key
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun generateV4PayloadSignature(packedPayload: ByteString, generationTime: Long): ByteArray {
        // secret key is the app id concatenated with the ticket Generation Time
        val secretKey = appIdManager.appId + generationTime
        // HMAC-SHA1 of the binary data keyed with the secret key
        return packedPayload
            .hmacSha1(secretKey.encodeUtf8())
            .toByteArray()
    }

    private fun encodeToByteString(qrCodeData: ByteArray): ByteString {
        return qrCodeData.toByteString()
    }

    @Throws(IOException::class)
    private fun generateHeaderData(phoneHomeTime: Long, generationTime: Long): ByteArray {
        val result = ByteArrayOutputStream()
        // assume that we always have a location to use
        val safeLatLong = locationManager.lastKnownLocation!!
        // write the content type following the v4 payload spec content type ID list
        result.write(byteArrayOf(ContentTypeID.TICKET.type.encodeShortToUnsignedByte()))
        // write the payload version as an unsigned byte
        val payloadVersionVal = PayloadVersion.V4.version.substring(1).toInt()
        result.write(byteArrayOf(payloadVersionVal.encodeShortToUnsignedByte()))
        // write the Locale of the phone
        val locale = Locale.getDefault().toString().toByteArray(Charsets.UTF_8)
        result.write(locale)
        // send the app id length as an unsigned byte to support up to 255 bytes of data
        result.write(byteArrayOf(appIdManager.appId.length.encodeShortToUnsignedByte()))
        // send the app id in UTF-8 byte format
        val appId = appIdManager.appId.toByteArray(Charsets.UTF_8)
        result.write(appId)
        // send the ticketGenerationTime as a signed integer
        result.write(generationTime.encodeIntToByteArray())
        // send lastKnownPhoneHomeTime as a signed integer
        result.write(phoneHomeTime.encodeIntToByteArray())
        // send the latitude as an int
        result.write(safeLatLong.latitude.degreesToInt().encodeIntToByteArray())
        // send the longitude as an int
        result.write(safeLatLong.longitude.degreesToInt().encodeIntToByteArray())
        return result.toByteArray()
    }

    @Throws(IOException::class)
    private fun generateTicketData(tickets: List<TicketDataModel>): ByteArray {
        val ticketCount = tickets.size.encodeShortToUnsignedByte()
        val ticketData = ByteArrayOutputStream()
        ticketData.write(byteArrayOf(ticketCount))
        for (ticket in tickets) {
            val signature = decodeBase64String(ticket.signature)
            ticketData.write(ticket.productId?.safeToInt().encodeIntToByteArray())
            ticketData.write(ticket.id?.safeToInt().encodeIntToByteArray())
            ticketData.write(ticket.validFromDateTime?.epochSecond.encodeIntToByteArray())
            ticketData.write(ticket.signatureDateTime?.epochSecond.encodeIntToByteArray())
            ticketData.write(byteArrayOf(TicketSignatureAlgorithm.SHA256.type.encodeShortToUnsignedByte()))
            ticketData.write(signature.size.encodeShortToByteArray())
            ticketData.write(signature)
        }
        return ticketData.toByteArray()
    }

    private fun String.safeToInt(): Int {
        var ret = 0
        try {
            ret = Integer.parseInt(this)
        } catch (e: NumberFormatException) {
            // do nothing
        }

        return ret
    }

    private fun Number?.encodeShortToUnsignedByte(): Byte {
        var ret: Byte = 0
        if (this != null) {
            try {
                ret = this.toShort().toByte()
            } catch (e: NumberFormatException) {
                // do nothing
            }
        }
        return ret
    }

    private fun Number?.encodeShortToByteArray(): ByteArray {
        if (this == null) {
            return byteArrayOf()
        }
        return try {
            ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN)
                .putShort(this.toShort()).array()
        } catch (e: NumberFormatException) {
            // return an empty byte array
            byteArrayOf()
        }
    }

    private fun Number?.encodeIntToByteArray(): ByteArray {
        if (this == null) {
            return byteArrayOf()
        }
        return try {
            ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN)
                .putInt(this.toInt()).array()
        } catch (e: NumberFormatException) {
            // return an empty byte array
            byteArrayOf()
        }
    }

    private fun decodeBase64String(value: String?): ByteArray {
        return if (value != null && value.isNotEmpty())
            value.decodeBase64()?.toByteArray() ?: byteArrayOf()
        else byteArrayOf()
    }

    private fun Float.degreesToInt(): Int {
        return (this * 10.0.pow(DEGREES_TO_INT_FACTOR.toDouble())).roundToInt()
    }
}
