package com.cynenix.configuration.model

/**
 * Every field is nullable; only shouldShowActivatableInCart defaults to true when not passed.
 */
public data class Ticketing(
    val expirationGraceWindow: Int?,
    val flashPassStartsInScan: Boolean?,
    val flashPassFlashDuration: Int?,
    val flashPassMaxNumTickets: Int?,
    val securityCodeRegenInSeconds: Long?,
    val showActivationTimeOnExpandedQRCode: Boolean?,
    val shouldShowActivatableInCart: Boolean? = true,
    val ticketBarcodePayloadVersion: String?
)
