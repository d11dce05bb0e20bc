/*
 * Describes a layout as a grid of TicketGridRow rows plus an accessibility description with named
 * parameters and an optional barcode type; checks go to the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Layout(val grid: List<TicketGridRow>, val accessibilityDescription: String,
                  val accessibilityDescriptionParams: Map<String, String>, val barcodeType: String?) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
