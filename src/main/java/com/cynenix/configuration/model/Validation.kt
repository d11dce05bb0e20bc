/*
 * Describes one validation rule with an id, type, parameter, error label and optional hint;
 * validateModel passes the instance and log path to GeneratedValidators.validate.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Validation(val id: String, val type: String,
                      val param: String, val error: Label, val hint: Label?) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
