/*
 * Holds the nav bar's order as a mutable list of strings and validates itself by passing itself
 * and its logging path to the generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class NavBar(
    val order: MutableList<String>
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
