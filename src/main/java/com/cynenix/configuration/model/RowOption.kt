package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * One choice of a picker row: id is the value sent for the row, value the label shown.
 */
data class RowOption(
    val id: String,
    val value: Label,
    val description: Label?,
    val icon: String?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
