package com.cynenix.transitcard.services.requests

import com.cynenix.payment.model.PaymentProcessor

/**
 * This class defines the New Card input
 *
 * @property amount The amount to pay
 * @property processor The payment processor
 * @property token The payment token
 * @property store Whether or not to store the payment on file
 * @property nickname The nickname for the stored payment
 */
class NewCardInput(
    val amount: Int,
    val processor: PaymentProcessor,
    val token: String,
    val store: Boolean,
    val nickname: String
)
