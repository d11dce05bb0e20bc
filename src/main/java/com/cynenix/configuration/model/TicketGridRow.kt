/*
 * Models one grid row with an optional start cell and an optional end cell, and checks itself
 * through generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

public data class TicketGridRow(
    val start: TicketLayoutItem?,
    val end: TicketLayoutItem?
) : ValidatedModel {

    /**
     * Declared to throw IllegalStateException when validation fails.
     */
    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
