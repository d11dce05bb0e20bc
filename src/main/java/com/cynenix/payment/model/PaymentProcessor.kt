package com.cynenix.payment.model

/**
 * Processor that holds a payment method. value is the name stored in the payments database and
 * read back with valueOf, so it equals the constant's name.
 */
enum class PaymentProcessor(val value: String) {
    BRAINTREE("BRAINTREE"),
    CHASE("CHASE"),
    STORED_VALUE("STORED_VALUE"),
    SMART_BENEFIT("SMART_BENEFIT"),
    CASH("CASH")
}
