/*
 * Carries feature settings: the virtual card auto-load bounds and increments, and the navBar,
 * payment, ticketing and security sections, which are required. Trip search, turn-down, new
 * feature and links sections are optional.
 */
package com.cynenix.configuration.model

import com.google.gson.annotations.SerializedName
import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * The auto-load maximum, minimum and increment list are all nullable, so any of them may be
 * absent. Links are read from the JSON key "links".
 */
data class FeatureConfig (
        val virtualCardAutoLoadValueMax: Double?,
        val virtualCardAutoLoadValueMin: Double?,
        val virtualCardAutoLoadValueIncrements: List<Double>?,
        val navBar: NavBar,
        val payment: Payment,
        val ticketing: Ticketing,
        val security: Security,
        val tripSearch: TripSearch?,
        val turnDownConfig: TurnDownConfig?,
        val newFeature: NewFeatureList?,
        @SerializedName("links") val links: ConfigLinks?
    ) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
