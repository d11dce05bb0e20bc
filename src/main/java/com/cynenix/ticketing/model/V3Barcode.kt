/*
 * Pairs a hex signature with packed payload bytes and renders both as one barcode string. Equality
 * and hashing are overridden so the payload array is compared by content rather than by reference.
 */
package com.cynenix.ticketing.model

import java.nio.charset.Charset
import java.util.Arrays

data class V3Barcode(
    private val signature: String,
    private val payload: ByteArray
) {

    override fun toString(): String {
        // ISO-8859-1 maps each byte value 0–255 to exactly one character, so every payload byte
        // becomes one character after the "t" marker and the signature.
        return "t$signature" + String(payload, Charset.forName("ISO-8859-1"))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as V3Barcode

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
