/*
 * Holds one layout component: a style name, an ordered list of elements, and an accessibility
 * description with named parameters. Validation goes to the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class CellLayoutComponent(
    val style: String,
    val layout: List<CellLayoutElement>,
    val accessibilityDescription: String,
    val accessibilityDescriptionParams: Map<String, String>
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
