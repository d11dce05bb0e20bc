/*
 * Bundles a color lookup key, a label format and a nullable, reassignable color value, and hands
 * validation to the generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class RuleResult(
    val colorLookup: String,
    val labelFormat: LabelFormat,
    var colorValue: String?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
