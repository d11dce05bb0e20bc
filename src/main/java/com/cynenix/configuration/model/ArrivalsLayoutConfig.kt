/*
 * Describes an arrivals layout by required id and optional type, rows, line indicator and
 * destination key, validated through the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class ArrivalsLayoutConfig(
    val id: String,
    val type: String?,
    val stopNameRow: CellRow? = null,
    val lineNameRow: CellRow? = null,
    val lineIndicator: CellLayoutComponent? = null,
    val destinationKey: String? = null,
    val destinationRow: CellRow? = null,
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
