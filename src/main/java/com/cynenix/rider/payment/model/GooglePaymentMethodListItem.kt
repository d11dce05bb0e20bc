/*
 * Payment list entry holding a Google payment PaymentMethod for display.
 */
package com.cynenix.rider.payment.model

import com.cynenix.payment.model.PaymentMethod

data class GooglePaymentMethodListItem(
        val googlePaymentMethod: PaymentMethod
) : PaymentMethodListItem()
