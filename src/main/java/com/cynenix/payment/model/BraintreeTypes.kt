package com.cynenix.payment.model

/**
 * Kinds of Braintree payment method, told apart by PaymentMethod.getBraintreeType.
 */
enum class BraintreeTypes {
    CREDIT_CARD,
    PAYPAL,
    GOOGLE_PAY
}
