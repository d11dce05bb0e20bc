package com.cynenix.transitcard.payload.v3

import com.daveanthonythomas.moshipack.MoshiPack
import com.cynenix.AppIdManager
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.model.TransitCardType
import com.cynenix.transitcard.model.payload.v3.V3TransitAccountData
import com.squareup.moshi.MsgpackWriter
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

/**
 * Builds a v3 barcode for a transit account the way the v3 ticket barcode is built: "t", then the
 * HMAC-SHA256 hex of the MessagePack data keyed with "B6" and the generation time, then the data.
 */
class V3TransitPayloadGenerator(private val appIdManager: AppIdManager) {

    fun generatePayload(transitAccount: TransitAccount, phoneHomeTime: Long): String {
        val generationTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // The account's first virtual card is the one shown.
        val card = transitAccount.transitCards?.firstOrNull { it.transitCardType == TransitCardType.VIRTUAL }
        val data = V3TransitAccountData(
            id = appIdManager.appId,
            dt = generationTime,
            phdt = phoneHomeTime,
            a = transitAccount.uuid,
            c = card?.uuid,
            sig = card?.signature
        )
        val buffer = Buffer()
        MoshiPack().moshi.adapter(V3TransitAccountData::class.java).toJson(MsgpackWriter(buffer), data)
        val packed = buffer.readByteString()
        val signature = packed.hmacSha256("B6$generationTime".encodeUtf8()).hex()
        return "t$signature" + String(packed.toByteArray(), Charset.forName("ISO-8859-1"))
    }
}
