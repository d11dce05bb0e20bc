/*
 * Holds a ticket grid cell's style, brand style and layout elements. validateModel hands the
 * checking to the shared generated validators, which may throw IllegalStateException.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class TicketGridCell(
    val style: String,
    val layout: List<TicketCellLayoutElement>,
    val brandStyle: String
) : ValidatedModel {
    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
