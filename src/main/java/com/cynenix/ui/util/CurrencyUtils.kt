package com.cynenix.ui.util

import java.util.Currency

object CurrencyUtils {

    /**
     * The symbol is taken for the device's default locale, so it may differ from "$".
     */
    private val usCurrencySymbol: String = Currency.getInstance("USD").symbol

    // Only accepts up to two digits after the .
    val simpleTwoDecimalPlaceCurrencyFormat: String =
        "^([" + usCurrencySymbol + "\\-]{0,2})?(\\d*)(\\.|)(\\d{0,2})?$"
}
