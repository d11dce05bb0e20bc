package com.cynenix.transitcard.services.requests

/**
 * This Class defines the PaymentInput
 *
 * @property googlePay The Google Pay Input
 * @property newCards A list of new card inputs
 * @property existingPayment A list of existing payments
 * @property paypal The PayPal input
 */
class PaymentInput(
    val googlePay: GooglePayInput? = null,
    val newCards: List<NewCardInput>? = null,
    val existingPayment: List<ExistingPaymentInput>? = null,
    val paypal: PayPalInput? = null
)
