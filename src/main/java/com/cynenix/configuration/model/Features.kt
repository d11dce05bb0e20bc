/*
 * Pairs the required FeatureConfig with a list of Flag entries. Validation of the whole object is
 * passed to the shared generated validator with the logging JSON path.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Features(val config: FeatureConfig, val flags: List<Flag>) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
