/*
 * Holds the processor, currency and country codes and optional card-type allowances; checks go to
 * the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class GooglePay (
    val processor: String,
    val currencyCode: String,
    val countryCode: String,
    val allowDebitCard: Boolean?,
    val allowPrepaidCard: Boolean?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
