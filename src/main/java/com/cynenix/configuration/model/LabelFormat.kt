/*
 * Combines a label with an optional list of substitution parameters and passes validation to the
 * generated validator.
 */
package com.cynenix.configuration.model

import java.util.ArrayList
import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * params is typed as ArrayList, so callers must supply that concrete type rather than any List.
 */
data class LabelFormat (val label: Label, val params: ArrayList<LabelFormatParam>?) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
