/*
 * Payment list entry holding the PaymentMethod used for automatic pay.
 */
package com.cynenix.rider.payment.model

import com.cynenix.payment.model.PaymentMethod

data class AutomaticPaymentMethodListItem(
        val automaticPay: PaymentMethod
) : PaymentMethodListItem()
