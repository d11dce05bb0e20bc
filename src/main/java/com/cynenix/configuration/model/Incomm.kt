/*
 * Wraps a single optional biller id and delegates validation to the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Incomm(
    val billerId: String?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        // loggingJsonPath is passed through unchanged, null included.
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
