/*
 * Describes a screen by its id, an optional title, subtitle and action, and its sections, and
 * hands validation to the generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Screen(
    val id: String,
    val title: Label?,
    val subtitle: Label?,
    val action: Action?,
    val sections: List<Section>
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
