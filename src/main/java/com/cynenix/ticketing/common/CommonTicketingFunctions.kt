/*
 * Helpers that join map values into one string, hash strings to MD5 hex, and pick the stored
 * tickets used for dependency calculation.
 */
package com.cynenix.ticketing.common

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.TicketDao
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun generateUniqueValuesFromMappedValues(data: Map<String, String>?): String {
    return if (data.isNullOrEmpty()) {
        ""
    } else {
        // Values are joined in ascending key order, so {b=2, a=1} gives "12".
        data.toSortedMap().map { it.value ?: "" }.reduce { accumulator, string -> accumulator + string }
    }
}

@Throws(NoSuchAlgorithmException::class)
fun generateMd5Hash(toHash: String): String {
    val bytes = MessageDigest.getInstance("MD5").digest(toHash.toByteArray(Charsets.UTF_8))
    var returnString = ""
    for (i in bytes.indices) {
        // Masking with 0xFF turns byte -1 into 255, giving "ff". For byte 10, %2s pads "a" to "
        // a", which then becomes "0a".
        returnString += String.format("%2s", Integer.toHexString(bytes[i].toInt() and HEX_FF)).replace(" ", "0")
    }
    return returnString
}

/**
 * Keeps tickets that have both validity dates and a product id, and whose status is not
 * UNRETRIEVABLE.
 */
fun getActiveTicketsForDependencyCalculation(ticketDao: TicketDao): List<TicketDataModel> = ticketDao.getTickets().filter {
    it.validFromDateTime != null
            && it.validToDateTime != null
            && it.productId != null
            && it.status != "UNRETRIEVABLE"
}

private const val HEX_FF = 0xFF
