package com.cynenix.payment.configuration

/**
 * Supplies the icons the payment method list draws for each kind of payment method.
 */
interface PaymentIconProvider
