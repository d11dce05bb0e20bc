/*
 * Holds nullable ticketing settings for grace window, flash passes, security-code regeneration,
 * activation-time display and barcode payload version, checked by generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * Only shouldShowActivatableInCart has a default (true); every other field must be passed, even as
 * null.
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
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
