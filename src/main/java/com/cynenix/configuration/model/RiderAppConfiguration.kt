/*
 * Root rider-app configuration: only style is required and every other section may be null, with
 * validation handed to GeneratedValidators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class RiderAppConfiguration(
    val features: Features?,
    val launchFeatures: LaunchFeatures?,
    val style: Style,
    val layouts: Layouts?,
    val ticketLayoutConfigs: List<TicketLayoutConfig>?,
    val arrivalsLayoutConfigs: List<ArrivalsLayoutConfig>?,
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
