/*
 * Holds a string-to-boolean flag map and passes its checks to the generated validator.
 */
package com.cynenix.configuration.model

import java.util.HashMap
import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * The HashMap stays mutable, so its entries can change after validation has run.
 */
data class LaunchFeatures(val flags: HashMap<String, Boolean>) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
