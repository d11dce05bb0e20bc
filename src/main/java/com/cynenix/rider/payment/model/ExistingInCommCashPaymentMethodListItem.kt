/*
 * Payment list entry holding an existing cash PaymentMethod for display.
 */
package com.cynenix.rider.payment.model

import com.cynenix.payment.model.PaymentMethod

data class ExistingInCommCashPaymentMethodListItem(
        val cashPaymentMethod: PaymentMethod
) : PaymentMethodListItem()
