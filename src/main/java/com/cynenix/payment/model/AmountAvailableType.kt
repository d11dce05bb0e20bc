package com.cynenix.payment.model

/**
 * What the amountAvailable of a payment method holds. value is the name stored in the payments
 * database and read back with valueOf.
 */
enum class AmountAvailableType(val value: String) {
    SMART_BENEFIT("SMART_BENEFIT"),
    CASH("CASH")
}
