package com.cynenix.configuration.model

/**
 * processor is required and non-null; its value is not checked here.
 */
data class PaymentMethodProcessing(
    val processor: String
)
