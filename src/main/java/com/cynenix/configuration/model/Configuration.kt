/*
 * Describes one agency's configuration: identity, logo, an optional hash and the rider app
 * settings.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Configuration(
    val agency: String,
    val scope: String,
    val name: String,
    val logo: String,
    val hash: String?,
    val riderApp: RiderAppConfiguration
) : ValidatedModel {

    /**
     * Hands this object and the JSON path used in logging to the shared generated validator. A
     * failed check comes back as an IllegalStateException.
     */
    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
