/*
 * Pairs a label with a target string and an optional Android package name, and passes validation,
 * which may throw IllegalStateException, to the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class ClickableLabel(
    val label: Label,
    val target: String,
    val androidPackageName: String?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
