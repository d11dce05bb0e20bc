/*
 * Bundles token, processor and optional nickname for adding a payment method.
 */
package com.cynenix.payment.network.requests

import com.cynenix.payment.model.PaymentProcessor

class AddPaymentMethodInput(
    val token: String,
    val processor: PaymentProcessor,
    val nickname: String?
)
