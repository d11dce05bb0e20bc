package com.cynenix.payment.model

/**
 * Card brands. value is the name stored in the payments database and read back with valueOf.
 * cardPattern matches a whole card number without spaces; the CVV must be as long as cvvMask and
 * match cvvPattern.
 */
enum class CardType(
    val value: String,
    val cardPattern: String,
    val cvvMask: String,
    val cvvPattern: String
) {
    VISA("VISA", "^4[0-9]{12}(?:[0-9]{3})?$", "###", "^[0-9]{3}$"),
    MASTERCARD("MASTERCARD", "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$", "###", "^[0-9]{3}$"),
    AMERICAN_EXPRESS("AMERICAN_EXPRESS", "^3[47][0-9]{13}$", "####", "^[0-9]{4}$"),
    DISCOVER("DISCOVER", "^6(?:011|5[0-9]{2})[0-9]{12}$", "###", "^[0-9]{3}$"),
    OTHER("OTHER", "^[0-9]{12,19}$", "###", "^[0-9]{3}$")
}
