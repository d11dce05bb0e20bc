package com.cynenix.layout.validation

/**
 * Checks values whose validations only the server can decide. The callback receives, for each
 * item checked, whether it passed.
 */
interface ServerValidationDelegate {
    fun validateContent(
        validations: List<ValidationItem>,
        callback: (Map<ValidationItem, Boolean>) -> Unit
    )
}
