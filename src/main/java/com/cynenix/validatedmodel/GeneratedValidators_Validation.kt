/*
 * Validates a Validation entry: type, id and param must be non-empty, error must be present, and
 * hint and error are also checked through their own validateModel. Checks run in a fixed order and
 * stop at the first failure. An IllegalStateException from a nested validateModel is rethrown
 * wrapped in ValidatedModelChildInIllegalStateException rather than as is.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Validation

/**
 * A null path becomes "validation", and that same path is passed unchanged to nested validateModel
 * calls.
 */
fun GeneratedValidators.validate(validation: Validation, loggingJsonPath: String? = null) {
    validateHint(validation, loggingJsonPath ?: "validation")
    validateType(validation, loggingJsonPath ?: "validation")
    validateId(validation, loggingJsonPath ?: "validation")
    validateParam(validation, loggingJsonPath ?: "validation")
    validateError(validation, loggingJsonPath ?: "validation")
}

private fun GeneratedValidators.validateHint(
    validation: Validation,
    loggingJsonPath: String? = null,
) {
    try {
        // hint is optional: when null nothing is checked, but a present hint must pass its own
        // validation.
        validation.hint?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}

private fun GeneratedValidators.validateType(
    validation: Validation,
    loggingJsonPath: String? = null,
) {
    // isNullOrEmpty rejects both null and "", so an empty type fails the same way as a missing
    // one.
    if (validation.type.isNullOrEmpty()) {
        throw IllegalStateException("$loggingJsonPath.validation.type value was null or empty.")
    }
}

private fun GeneratedValidators.validateId(
    validation: Validation,
    loggingJsonPath: String? = null,
) {
    if (validation.id.isNullOrEmpty()) {
        throw IllegalStateException("$loggingJsonPath.validation.id value was null or empty.")
    }
}

private fun GeneratedValidators.validateParam(
    validation: Validation,
    loggingJsonPath: String? = null,
) {
    if (validation.param.isNullOrEmpty()) {
        throw IllegalStateException("$loggingJsonPath.validation.param value was null or empty.")
    }
}

private fun GeneratedValidators.validateError(
    validation: Validation,
    loggingJsonPath: String? = null,
) {
    val error = validation.error
    // Unlike hint, error is required. This plain IllegalStateException is raised outside the try
    // block, so it is not wrapped.
    if (error == null) {
        throw IllegalStateException("$loggingJsonPath.validation.error value was null.")
    } else {
        try {
            error.validateModel(loggingJsonPath)
        } catch (e: IllegalStateException) {
            throw ValidatedModelChildInIllegalStateException(e)
        }
    }
}
