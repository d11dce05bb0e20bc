/*
 * Builds a ticket's group key as the MD5 hash, via generateMd5Hash, of productId joined with
 * values derived from its metadata and properties. A null productId becomes "null".
 */
@file:JvmName("TicketDataModelKt")

package com.cynenix.ticketing.model

import com.cynenix.ticketing.common.generateMd5Hash
import com.cynenix.ticketing.common.generateUniqueValuesFromMappedValues
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun TicketDataModel.generateGroupKey(): String {
    val stringKey = this.productId + generateUniqueValuesFromMappedValues(this.metadata) + generateUniqueValuesFromMappedValues(this.properties)

    return generateMd5Hash(stringKey)
}
