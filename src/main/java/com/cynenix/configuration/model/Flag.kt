/*
 * Models a feature flag, possibly nesting child flags of the same type, and passes its checks to
 * the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Flag (
    val featureName: String,
    val isActive: Boolean?,
    var subFlags: List<Flag>?,
    var isSecure: Boolean?,
    var minAppVersionAndroid: String?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
