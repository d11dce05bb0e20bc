package com.cynenix.rider.upgrade.ra1

/**
 * Decodes the values the older app stored encoded.
 */
interface Decoder {

    fun decode(encodedString: String): String
}
