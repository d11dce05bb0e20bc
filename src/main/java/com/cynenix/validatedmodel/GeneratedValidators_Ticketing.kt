/*
 * Checks that a Ticketing configuration has each of its seven listed fields set, throwing
 * IllegalStateException for the first one found null. The public validate runs the private checks
 * in a fixed order, and each check throws at once. So one call reports at most one missing field,
 * and the checks after it are skipped. Each check only tests for null and does not look at the
 * value itself.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Ticketing

/**
 * A null loggingJsonPath falls back to "ticketing", so every check receives a non-null prefix for
 * its message.
 */
fun GeneratedValidators.validate(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    // This order decides which field is reported when several are null. For example, if both
    // flashPassMaxNumTickets and securityCodeRegenInSeconds are null, only flashPassMaxNumTickets
    // is named.
    validateFlashPassMaxNumTickets(ticketing, loggingJsonPath ?: "ticketing")
    validateShowActivationTimeOnExpandedQRCode(ticketing, loggingJsonPath ?: "ticketing")
    validateExpirationGraceWindow(ticketing, loggingJsonPath ?: "ticketing")
    validateFlashPassStartsInScan(ticketing, loggingJsonPath ?: "ticketing")
    validateShouldShowActivatableInCart(ticketing, loggingJsonPath ?: "ticketing")
    validateFlashPassFlashDuration(ticketing, loggingJsonPath ?: "ticketing")
    validateSecurityCodeRegenInSeconds(ticketing, loggingJsonPath ?: "ticketing")
}

private fun GeneratedValidators.validateFlashPassMaxNumTickets(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    if (ticketing.flashPassMaxNumTickets == null) {
        // The message appends ".ticketing.<field>" to the given path. A path of "root" yields
        // "root.ticketing.flashPassMaxNumTickets value was null.", and the other checks follow the
        // same pattern.
        throw IllegalStateException("$loggingJsonPath.ticketing.flashPassMaxNumTickets value was null.")
    }
}

private fun GeneratedValidators.validateShowActivationTimeOnExpandedQRCode(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    if (ticketing.showActivationTimeOnExpandedQRCode == null) {
        throw IllegalStateException("$loggingJsonPath.ticketing.showActivationTimeOnExpandedQRCode value was null.")
    }
}

private fun GeneratedValidators.validateExpirationGraceWindow(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    if (ticketing.expirationGraceWindow == null) {
        throw IllegalStateException("$loggingJsonPath.ticketing.expirationGraceWindow value was null.")
    }
}

private fun GeneratedValidators.validateFlashPassStartsInScan(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    if (ticketing.flashPassStartsInScan == null) {
        throw IllegalStateException("$loggingJsonPath.ticketing.flashPassStartsInScan value was null.")
    }
}

private fun GeneratedValidators.validateShouldShowActivatableInCart(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    if (ticketing.shouldShowActivatableInCart == null) {
        throw IllegalStateException("$loggingJsonPath.ticketing.shouldShowActivatableInCart value was null.")
    }
}

private fun GeneratedValidators.validateFlashPassFlashDuration(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    if (ticketing.flashPassFlashDuration == null) {
        throw IllegalStateException("$loggingJsonPath.ticketing.flashPassFlashDuration value was null.")
    }
}

private fun GeneratedValidators.validateSecurityCodeRegenInSeconds(
    ticketing: Ticketing,
    loggingJsonPath: String? = null,
) {
    if (ticketing.securityCodeRegenInSeconds == null) {
        throw IllegalStateException("$loggingJsonPath.ticketing.securityCodeRegenInSeconds value was null.")
    }
}
