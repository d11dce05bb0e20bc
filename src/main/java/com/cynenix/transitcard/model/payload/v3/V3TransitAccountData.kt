package com.cynenix.transitcard.model.payload.v3

/**
 * v3 barcode data of a transit account: version, app id, generation time, last phone-home time,
 * account uuid, and the uuid and signature of the card shown.
 */
class V3TransitAccountData(
    val ver: String = "ta-3",
    val id: String?,
    val dt: Long,
    val phdt: Long?,
    val a: String,
    val c: String?,
    val sig: String?
)
