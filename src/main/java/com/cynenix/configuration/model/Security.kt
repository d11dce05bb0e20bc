/*
 * Holds an optional phone-home duration limit, a minimum Android app version string and app update
 * settings, and hands validation to the generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Security(
    val phoneHomeMaxDuration: Long?,
    val minAppVersionAndroid: String,
    val appUpdateConfig: AppUpdateConfig
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
