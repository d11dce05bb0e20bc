/*
 * Pairs a form id with its screens; checks go to the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * This is not a data class, so two Forms are equal only when they are the same instance.
 */
class Form(val id: String, val screens: List<Screen>) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
