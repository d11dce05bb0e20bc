package com.cynenix.configuration.model

/**
 * Card allowances are nullable, so an unset value is distinct from false.
 */
data class GooglePay (
    val processor: String,
    val currencyCode: String,
    val countryCode: String,
    val allowDebitCard: Boolean?,
    val allowPrepaidCard: Boolean?
)
