/*
 * Payment list entry holding one credit card PaymentMethod for display.
 */
package com.cynenix.rider.payment.model

import com.cynenix.payment.model.PaymentMethod

data class CreditCardPaymentMethodListItem(
        val creditCardPaymentMethod: PaymentMethod
) : PaymentMethodListItem()
