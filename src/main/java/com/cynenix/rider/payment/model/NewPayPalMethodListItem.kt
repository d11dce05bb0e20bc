package com.cynenix.rider.payment.model

/**
 * List row that links a new PayPal account; shown while none is saved.
 */
object NewPayPalMethodListItem : PaymentMethodListItem()
