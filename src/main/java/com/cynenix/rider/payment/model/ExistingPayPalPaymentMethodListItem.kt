/*
 * Payment list entry holding an existing PayPal PaymentMethod for display.
 */
package com.cynenix.rider.payment.model

import com.cynenix.payment.model.PaymentMethod

data class ExistingPayPalPaymentMethodListItem(
        val paypalPaymentMethod: PaymentMethod
) : PaymentMethodListItem()
