package com.cynenix.payment.configuration

import android.graphics.Typeface
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.PaymentConfiguration

/**
 * Gives the payment screens their style, glyph font, icons and the payment configuration.
 */
interface PaymentConfigurationProvider {

    val style: Style

    val glyphsFontTypeface: Typeface

    val paymentIconProvider: PaymentIconProvider

    fun config(): PaymentConfiguration
}
