/*
 * Checks an SmsDialogData: smsNumber must be non-empty text, while body, title and
 * positiveButtonText must be present and pass their own validateModel. negativeButtonText is
 * checked only when present. Checks run in the order listed in validate, so a missing smsNumber is
 * reported before any child problem. Missing fields throw IllegalStateException directly, and
 * failures raised inside a child's validateModel are wrapped in
 * ValidatedModelChildInIllegalStateException, so callers can tell the two apart.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.SmsDialogData

internal fun GeneratedValidators.validate(smsDialogData: SmsDialogData, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "smsDialogData"
    validateSmsNumber(smsDialogData, localJsonPath)
    validateBody(smsDialogData, localJsonPath)
    validateNegativeButtonText(smsDialogData, localJsonPath)
    validateTitle(smsDialogData, localJsonPath)
    validatePositiveButtonText(smsDialogData, localJsonPath)
}

private fun GeneratedValidators.validateSmsNumber(smsDialogData: SmsDialogData, loggingJsonPath: String) {
    if (smsDialogData.smsNumber.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.smsDialogData.smsNumber value was null or empty.")
    }
}
private fun GeneratedValidators.validateBody(smsDialogData: SmsDialogData, loggingJsonPath: String) {
    // The null check sits outside the try, so a missing body is reported as a plain
    // IllegalStateException rather than as a wrapped child failure.
    val bodyInstance = smsDialogData.body ?: throw IllegalStateException("${loggingJsonPath}.smsDialogData.body value was null.")
    try {
        bodyInstance.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validateNegativeButtonText(smsDialogData: SmsDialogData, loggingJsonPath: String) {
    try {
        // A null negativeButtonText skips validation entirely; it is the only optional child in
        // this check.
        smsDialogData.negativeButtonText?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validateTitle(smsDialogData: SmsDialogData, loggingJsonPath: String) {
    val titleInstance = smsDialogData.title ?: throw IllegalStateException("${loggingJsonPath}.smsDialogData.title value was null.")
    try {
        titleInstance.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validatePositiveButtonText(smsDialogData: SmsDialogData, loggingJsonPath: String) {
    val positiveButtonTextInstance = smsDialogData.positiveButtonText ?: throw IllegalStateException("${loggingJsonPath}.smsDialogData.positiveButtonText value was null.")
    try {
        positiveButtonTextInstance.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
