/*
 * Turns a signature and raw payload bytes into the barcode text, prefixed with "t".
 */
package com.cynenix.ticketing.model.payload.v3

import java.nio.charset.Charset
import java.util.Arrays

private const val V3_TICKET_BARCODE_PREPEND_CHARACTER = "t"

data class V3TicketBarcode(private val signature: String,
                           private val payload: ByteArray) {

    override fun toString(): String {
        // ISO-8859-1 maps each byte to one char, so every payload byte survives in the text
        // unchanged.
        val charset = Charset.forName("ISO-8859-1")
        return "$V3_TICKET_BARCODE_PREPEND_CHARACTER${signature}${String(payload, charset)}"
    }

    /**
     * Compares the payload by content, since a data class would compare arrays by reference;
     * hashCode mirrors this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as V3TicketBarcode

        if (signature != other.signature) return false
        if (!Arrays.equals(payload, other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = signature.hashCode()
        result = 31 * result + Arrays.hashCode(payload)
        return result
    }
}
