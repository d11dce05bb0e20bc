/*
 * Pairs a required customAction string with a LabelFormat; validateModel forwards this instance
 * and the optional loggingJsonPath to GeneratedValidators.validate, which may throw
 * IllegalStateException.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class RowDisplayMode(
    val customAction: String,
    val labelFormat: LabelFormat
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
