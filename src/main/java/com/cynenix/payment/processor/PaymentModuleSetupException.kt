package com.cynenix.payment.processor

/**
 * Thrown when the payment processor cannot be set up.
 */
class PaymentModuleSetupException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
