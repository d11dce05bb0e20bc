package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * Ids of the Layouts validations a row must pass (field) and of those shown as hints (hints);
 * hintError is the text shown when a hint fails.
 */
data class RowValidations(
    val field: List<String>?,
    val hintError: Label?,
    val hints: List<String>?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
