/*
 * Wraps a single required rule as a badge that validates by passing itself and its JSON path to
 * the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Badge (val rule : Rule) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
