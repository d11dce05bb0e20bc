package com.cynenix.configuration.model

import java.util.Currency
import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * The currency is built from currencyCode on each read (Gson fills the fields without running
 * initializers), so a currencyCode that Currency.getInstance rejects makes that read throw
 * IllegalArgumentException.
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
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }

    /**
     * Get the [currencyCode] as [Currency].
     * Will be null if [currencyCode] is null. Otherwise, will be the given Currency
     * from [Currency.getInstance].
     *
     * @see Currency
     * @see Currency.getInstance
     */
    val currency: Currency? get() = currencyCode?.let { Currency.getInstance(it) }
}
