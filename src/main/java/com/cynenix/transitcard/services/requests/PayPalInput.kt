package com.cynenix.transitcard.services.requests

import com.cynenix.payment.model.PaymentProcessor

/**
 * This class defines the Paypal payment input
 *
 * @property amount The value to pay
 * @property processor The payment processor
 * @property token The PayPal payment token
 */
class PayPalInput(
    val amount: Int,
    val processor: PaymentProcessor,
    val token: String
)
