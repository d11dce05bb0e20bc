/*
 * Wraps one payment method as a list item, and data class equality compares that method.
 */
package com.cynenix.rider.payment.model

import com.cynenix.payment.model.PaymentMethod

data class TransitCardPaymentMethodListItem(
    val paymentMethod: PaymentMethod
) : PaymentMethodListItem()
