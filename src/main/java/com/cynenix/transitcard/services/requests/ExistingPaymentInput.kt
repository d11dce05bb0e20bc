package com.cynenix.transitcard.services.requests

import com.cynenix.payment.model.PaymentProcessor

/**
 * This class defines the Existing Payment input
 *
 * @property id The id of the payment info on file
 * @property processor The payment processor type
 * @property amount The amount to pay
 */
class ExistingPaymentInput(
    val id: String,
    val amount: Int,
    val processor: PaymentProcessor
)
