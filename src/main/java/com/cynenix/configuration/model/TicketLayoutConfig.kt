/*
 * Holds one ticket layout configuration: separate cart, order and active layouts plus an optional
 * flash-pass weight.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

public data class TicketLayoutConfig(
    val id: String,
    val flashPassWeight: Int?,
    val cartLayout: Layout,
    val orderLayout: Layout,
    val activeLayout: Layout
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        // The path is handed on unchanged, so messages can point into the source JSON.
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
