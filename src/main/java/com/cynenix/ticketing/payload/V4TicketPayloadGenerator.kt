/*
 * Builds the V4 ticket barcode as a compact binary record. A header holds the content type,
 * version, locale, app id, times and scaled location. It is followed by a count-prefixed list of
 * tickets. The whole record is prefixed by an HMAC-SHA1 digest of those bytes and Base64-encoded
 * without line breaks. Multi-byte numbers are big-endian. One generation time feeds both the
 * header and the signing key, so the two always agree.
 */
package com.cynenix.ticketing.payload

import android.util.Base64
import com.cynenix.AppIdManager
import com.cynenix.configuration.model.PayloadVersion
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketDataModel
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import org.threeten.bp.Instant
import timber.log.Timber

/**
 *  Class responsible for creating the v4 ticket payload.
 */
internal class V4TicketPayloadGenerator(
    private val appIdManager: AppIdManager,
    private val locationManager: CynenixLocationManager
) : TicketPayloadGenerator {

    override fun generatePayload(tickets: List<TicketDataModel>, phoneHomeTime: Long): String {
        // This timestamp is read once and used for both the header and the key. Reading the clock
        // twice could let the seconds differ and break the signature.
        val generationTime = Instant.now().epochSecond
        val headerData = generateHeaderData(phoneHomeTime, generationTime)
        val ticketData = generateTicketData(tickets)
        val payloadDataWithoutSignature = headerData + ticketData
        val messageDigest = generateV4PayloadSignature(encodeToByteString(payloadDataWithoutSignature), generationTime)
        // The 20-byte SHA-1 digest goes first, so a reader can split it off at a fixed offset
        // before the data.
        val regularPayloadFinal = payloadDataWithoutSignature.prependWithSignature(messageDigest)
        Timber.d(String.format("v4 ticket payload has %s items and contains %s",
            regularPayloadFinal.size, Arrays.toString(regularPayloadFinal)))
        return Base64.encodeToString(regularPayloadFinal, Base64.NO_WRAP)
    }

    private fun ByteArray.prependWithSignature(messageDigest: ByteArray): ByteArray = messageDigest + this

    private fun generateV4PayloadSignature(packedPayload: ByteString, generationTime: Long): ByteArray {
        // The key is the app id followed by the decimal seconds. For example, id "abc" at
        // 1700000000 gives "abc1700000000".
        val key = appIdManager.appId + generationTime
        return packedPayload.hmacSha1(key.encodeUtf8()).toByteArray()
    }

    private fun encodeToByteString(qrCodeData: ByteArray): ByteString {
        return ByteString.of(*qrCodeData)
    }

    private fun generateHeaderData(lastSuccessfulServerCommunication: Long, generationTime: Long): ByteArray {
        val builder = ByteArrayOutputStream().apply {
            val lastKnownLocation = locationManager.lastKnownLocation
            val latitude = lastKnownLocation.latitude
            val longitude = lastKnownLocation.longitude

            write(byteArrayOf(ContentTypeID.TICKET.type.encodeShortToUnsignedByte()))
            // The first character of the version string is dropped and the rest parsed as an Int,
            // so the rest must be digits or toInt throws.
            write(byteArrayOf(PayloadVersion.V4.version.substring(1).toInt().encodeShortToUnsignedByte()))
            // The locale text is written with no length prefix or terminator. For example, "en_US"
            // adds 5 bytes.
            write(Locale.getDefault().toString().toByteArray())
            write(byteArrayOf(appIdManager.appId.length.encodeShortToUnsignedByte()))
            write(appIdManager.appId.toByteArray())
            // The seconds are narrowed to a 4-byte Int by toInt, keeping only the low 32 bits.
            write(generationTime.encodeIntToByteArray())
            write(lastSuccessfulServerCommunication.encodeIntToByteArray())
            // Degrees are scaled by 1000 and rounded. For example, 45.1236 becomes 45124.
            write(degreesToInt(latitude).encodeIntToByteArray())
            write(degreesToInt(longitude).encodeIntToByteArray())
        }
        return builder.toByteArray()
    }

    private fun generateTicketData(ticketDataModels: List<TicketDataModel>): ByteArray {
        // The ticket count is a single byte, so only its low 8 bits survive. For example, 300
        // tickets are written as 44.
        val listItems = ticketDataModels.size.encodeShortToUnsignedByte()

        val builder = ByteArrayOutputStream().apply {
            write(byteArrayOf(listItems))
            for (ticket in ticketDataModels) {
                val proof = ticket.signature.decodeBase64String()
                // A null id yields an empty array, so the 4-byte field is omitted entirely. A
                // non-numeric id writes 0 as four zero bytes.
                write(ticket.productId?.safeToInt().encodeIntToByteArray())
                write(ticket.id?.safeToInt().encodeIntToByteArray())
                // A null time also omits its 4 bytes, which shifts every later field in the
                // record.
                write(ticket.validFromDateTime?.epochSecond.encodeIntToByteArray())
                write(ticket.signatureDateTime?.epochSecond.encodeIntToByteArray())
                write(byteArrayOf(TicketSignatureAlgorithm.SHA256.type.encodeShortToUnsignedByte()))
                // The proof length is a 2-byte big-endian short written ahead of the raw proof
                // bytes.
                write(proof.size.encodeShortToByteArray())
                write(proof)
            }
        }

        return builder.toByteArray()
    }

    private fun String.safeToInt(): Int {
        return try {
            this.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    private fun degreesToInt(value: Float): Int {
        // 10^3 keeps three decimal places of each coordinate.
        val degreesScalingFactor = 10.0.pow(3.0)
        return (value * degreesScalingFactor).roundToInt()
    }

    /**
     * Null becomes 0. Otherwise only the low 8 bits are kept, so 200 is stored as the byte -56,
     * which a reader treating it as unsigned sees as 200.
     */
    private fun Number?.encodeShortToUnsignedByte(): Byte {
        if (this == null) {
            return 0
        }

        return try {
            this.toByte()
        } catch (e: NumberFormatException) {
            return 0
        }
    }

    /**
     * Writes two big-endian bytes. For example, 256 becomes 0x01 0x00. Null yields no bytes.
     */
    private fun Number?.encodeShortToByteArray(): ByteArray {
        if (this == null) {
            return byteArrayOf()
        }
        return try {
            val value = this.toShort()

            ByteBuffer.allocate(2)
                .order(ByteOrder.BIG_ENDIAN)
                .putShort(value)
                .array()
        } catch (e: NumberFormatException) {
            byteArrayOf()
        }
    }

    /**
     * Writes four big-endian bytes. For example, 1700000000 becomes 0x65 0x53 0xF1 0x00. Null
     * yields no bytes.
     */
    private fun Number?.encodeIntToByteArray(): ByteArray {
        if (this == null) {
            return byteArrayOf()
        }
        return try {
            val value = this.toInt()

            ByteBuffer.allocate(4)
                .order(ByteOrder.BIG_ENDIAN)
                .putInt(value)
                .array()
        } catch (e: NumberFormatException) {
            byteArrayOf()
        }
    }

    /**
     * Null, empty and invalid Base64 all give an empty array, so the proof length becomes 0 and no
     * proof bytes follow.
     */
    private fun String?.decodeBase64String(): ByteArray {
        if (this == null) {
            return byteArrayOf()
        }

        return if (this.isNotEmpty()) {
            this.decodeBase64()?.toByteArray() ?: byteArrayOf()
        } else {
            byteArrayOf()
        }
    }
}
