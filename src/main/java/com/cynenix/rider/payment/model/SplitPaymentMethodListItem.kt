package com.cynenix.rider.payment.model

/**
 * List row that opens the split payment screen.
 */
object SplitPaymentMethodListItem : PaymentMethodListItem()
