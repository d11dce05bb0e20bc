package com.cynenix.ui

/**
 * A form view that can show and clear a validation error.
 */
interface ValidationAware {

    fun notifyValidationFailed(errorMessage: String, errorMessageContentDescription: String?)

    fun notifyValidationPassed()
}
