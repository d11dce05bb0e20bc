package com.cynenix.payment.configuration

/**
 * Supplies the icons the payment method list draws for each kind of payment method.
 */
interface PaymentIconProvider

/**
 * Declares the icon provider as a Kotlin property, so an implementation can override it with a
 * constructor val while PaymentConfigurationProvider's getters stay Java getters.
 */
interface PaymentIconSource {
    val paymentIconProvider: PaymentIconProvider
}
