package com.cynenix.rider.payment.model

/**
 * List row that creates the InComm cash account; shown while the rider has none.
 */
object NewInCommCashPaymentMethodListItem : PaymentMethodListItem()
