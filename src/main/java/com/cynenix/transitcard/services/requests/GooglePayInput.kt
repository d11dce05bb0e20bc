package com.cynenix.transitcard.services.requests

import com.cynenix.payment.model.PaymentProcessor

/**
 * This class defines the Google Pay input
 *
 * @property token The Google Pay token
 * @property processor The payment processor
 * @property amount The amount to pay
 */
class GooglePayInput(
    val token: String?,
    val amount: Int,
    val processor: PaymentProcessor
)
