package com.cynenix

/**
 * Formats amounts given in hundredths of the currency unit (cents).
 */
interface CurrencyFormatter {
    /** 1234 gives "12.34". */
    fun formatHundredthsToAmount(hundredths: Int): String

    /** 1234 gives "$12.34" in the configured currency. */
    fun formatHundredthsToAmountWithSymbol(hundredths: Int): String
}
