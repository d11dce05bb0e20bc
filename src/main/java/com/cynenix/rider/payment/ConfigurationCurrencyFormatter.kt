/*
 * Formats integer hundredths as decimal amounts, either plain or with a currency symbol. The
 * currency comes from the rider app payment configuration and falls back to USD when any part of
 * that path is null.
 */
package com.cynenix.rider.payment

import com.cynenix.CurrencyFormatter
import com.cynenix.rider.configuration.ConfigurationManager
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class ConfigurationCurrencyFormatter(
        private val configurationManager: ConfigurationManager
) : CurrencyFormatter {

  /**
   * For example, 1234 becomes "12.34" and -5 becomes "-0.05". `toPlainString` avoids exponent
   * notation.
   */
  override fun formatHundredthsToAmount(hundredths: Int): String {
    return wrapInBigDecimal(hundredths).toPlainString()
  }

  override fun formatHundredthsToAmountWithSymbol(hundredths: Int): String {
    val features = configurationManager.get().riderApp.features

    val currency = features?.config?.payment?.currency
            ?: Currency.getInstance(DEFAULT_CURRENCY_CODE)

    // Locale.US sets the pattern, and grouping is disabled. For example, with USD, 123456 formats
    // as "$1234.56" rather than "$1,234.56".
    val amountWithSymbol = NumberFormat.getCurrencyInstance(Locale.US).apply {
      this.currency = currency
      isGroupingUsed = false
    }.format(wrapInBigDecimal(hundredths))

    return amountWithSymbol
  }

  private fun wrapInBigDecimal(hundredths: Int): BigDecimal {
    // The integer is the unscaled value and scale 2 moves the point two places left, so the
    // conversion is exact with no floating-point rounding.
    return BigDecimal(BigInteger(hundredths.toString()), 2)
  }

  companion object {
    private const val DEFAULT_CURRENCY_CODE = "USD"
  }
}
