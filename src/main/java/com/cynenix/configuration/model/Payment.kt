package com.cynenix.configuration.model

import java.util.Currency

/**
 * The currency is built when the object is created, so a currencyCode that Currency.getInstance
 * rejects makes construction throw IllegalArgumentException.
 */
data class Payment(
    val paypal: PaymentMethodProcessing,
    val googlePay: GooglePay,
    val creditCard: PaymentMethodProcessing,
    val warnMonthsToExpire: Int?,
    val maxPaymentMethods: Int?,
    val minPurchaseAmount: Int?,
    val maxPurchaseAmount: Int?,
    val currencyCode: String?,     // Must be ISO 4217
    val cash: Cash?,
    val storedValue: StoredValueConfig?
) {
    /**
     * Get the [currencyCode] as [Currency].
     * Will be null if [currencyCode] is null. Otherwise, will be the given Currency
     * from [Currency.getInstance].
     *
     * @see Currency
     * @see Currency.getInstance
     */
    val currency: Currency? = currencyCode?.let { Currency.getInstance(it) }
}
