/*
 * Checks a Style by requiring colors to be non-null and then validating it with its own
 * validateModel. A null colors throws IllegalStateException, and a child failure is wrapped in
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Style

internal fun GeneratedValidators.validate(style: Style, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "style"
    validateColors(style, localJsonPath)
}

private fun GeneratedValidators.validateColors(style: Style, loggingJsonPath: String) {
    val colorsInstance = style.colors ?: throw IllegalStateException("${loggingJsonPath}.style.colors value was null.")
    try {
        colorsInstance.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
