/*
 * Describes one format parameter: its key, the lookup for its value, an optional transform rule or
 * label, and a mutable default. The generated validator checks it.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class LabelFormatParam (val paramKey: String, val paramValueLookup: String, val transformRule: String?, val transform: Label?, var defaultValue: String?) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
